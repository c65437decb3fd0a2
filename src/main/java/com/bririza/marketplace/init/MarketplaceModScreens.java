/*
 * On the client, pairs the marketplace menu type with MarketplaceGUIScreen so that opening that
 * menu shows this screen.
 */
package com.bririza.marketplace.init;

import com.bririza.marketplace.client.gui.MarketplaceGUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MarketplaceModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MarketplaceModMenus.MARKETPLACE_GUI.get(), MarketplaceGUIScreen::new);
	}
}
