// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.gui;

/** The game's text renderer; the stand-in draws no glyphs. */
public class Font {
}
