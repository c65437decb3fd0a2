// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		/** The baked model layers: the villager's is its whole body, 8 wide, 6 deep and 31 tall. */
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			if (!layer.equals(ModelLayers.VILLAGER))
				throw new IllegalArgumentException("No model for layer " + layer);
			return new ModelPart(-4, 0, -3, 4, 31, 3);
		}
	}
}
