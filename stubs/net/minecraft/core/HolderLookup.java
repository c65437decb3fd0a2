// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.core;

public interface HolderLookup<T> {
	/** The registries that saved data is read and written with; the mod looks nothing up in it. */
	interface Provider {
	}
}
