// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** One box of a model, in sixteenths of a block, drawn as its eight corners. */
public record ModelPart(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	public void render(PoseStack poseStack, VertexConsumer consumer) {
		for (int corner = 0; corner < 8; corner++)
			consumer.addVertex(poseStack.last(), ((corner & 1) == 0 ? minX : maxX) / 16, ((corner & 2) == 0 ? minY : maxY) / 16, ((corner & 4) == 0 ? minZ : maxZ) / 16);
	}
}
