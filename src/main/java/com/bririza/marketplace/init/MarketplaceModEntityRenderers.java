/*
 * Binds the merchant entity type to its renderer during client-only renderer registration, so
 * dedicated servers never load the renderer class.
 */
package com.bririza.marketplace.init;

import com.bririza.marketplace.client.renderer.MerchantEntityRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MarketplaceModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the renderer factory, which is later called with a
		// renderer context.
		event.registerEntityRenderer(MarketplaceModEntities.MERCHANT_ENTITY.get(), MerchantEntityRenderer::new);
	}
}
