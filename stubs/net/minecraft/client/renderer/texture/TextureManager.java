// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.renderer.texture;

import java.net.URL;

import net.minecraft.resources.ResourceLocation;

/** Finds a texture in the resources, under assets/<namespace>/<path>. */
public class TextureManager {
	public URL getTexture(ResourceLocation location) {
		URL texture = TextureManager.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath());
		if (texture == null)
			throw new IllegalStateException("Missing texture: " + location);
		return texture;
	}
}
