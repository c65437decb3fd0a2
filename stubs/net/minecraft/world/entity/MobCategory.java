// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.entity;

public enum MobCategory {
	CREATURE, MISC
}
