/*
 * Draws the merchant mob with the vanilla villager model baked from the villager layer, a
 * marketplace texture and a shadow radius of 0.5, shrunk slightly before drawing.
 */
package com.bririza.marketplace.client.renderer;

import com.bririza.marketplace.entity.MerchantEntityEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MerchantEntityRenderer extends MobRenderer<MerchantEntityEntity, VillagerModel<MerchantEntityEntity>> {
    public MerchantEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerModel(context.bakeLayer(ModelLayers.VILLAGER)), 0.5f);
    }

    @Override
    protected void scale(MerchantEntityEntity entity, PoseStack poseStack, float partialTick) {
        // A uniform factor of 0.9375 scales each axis to 15/16 of the villager model's size, so
        // the merchant keeps the villager's proportions.
        poseStack.scale(0.9375f, 0.9375f, 0.9375f);
    }

    @Override
    public ResourceLocation getTextureLocation(MerchantEntityEntity entity) {
        // The location is parsed again on each call, and every merchant gets the same texture.
        return ResourceLocation.parse("marketplace:textures/entities/merchant_entity.png");
    }
}
