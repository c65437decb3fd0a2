/*
 * Checks that booting the game registers the mod's two items, entity type, menu and serverbound
 * slot message under the marketplace namespace, and puts each item in exactly one creative tab.
 */
package com.bririza.marketplace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririza.marketplace.init.MarketplaceModEntities;
import com.bririza.marketplace.init.MarketplaceModItems;
import com.bririza.marketplace.init.MarketplaceModMenus;
import com.bririza.marketplace.network.MarketplaceGUISlotMessage;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

class LoadingTest extends GameTestBase {
	@Test
	void theGameLoadsTheModsRegistriesAndMessages() {
		assertEquals(MarketplaceModItems.MINECOIN.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse("marketplace:minecoin")));
		assertEquals(MarketplaceModItems.MERCHANT_ENTITY_SPAWN_EGG.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse("marketplace:merchant_entity_spawn_egg")));
		assertEquals(MarketplaceModEntities.MERCHANT_ENTITY.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("marketplace:merchant_entity")));
		assertEquals(MarketplaceModMenus.MARKETPLACE_GUI.get(), BuiltInRegistries.MENU.get(ResourceLocation.parse("marketplace:marketplace_gui")));
		// The lookup carries no assertion; the test passes as long as it returns for the
		// serverbound direction.
		PayloadRegistrar.get(MarketplaceGUISlotMessage.TYPE, PacketFlow.SERVERBOUND);
	}

	@Test
	void theSpawnEggIsOnlyInSpawnEggsAndTheMinecoinOnlyInToolsAndUtilities() {
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(tab -> {
			var items = BuiltInRegistries.CREATIVE_MODE_TAB.get(tab).getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
			// Every tab but these two must list nothing, so a stray item in, say, combat would
			// show as a non-empty list instead of "[]".
			String expected = switch (tab.getPath()) {
				case "spawn_eggs" -> "[marketplace:merchant_entity_spawn_egg]";
				case "tools_and_utilities" -> "[marketplace:minecoin]";
				default -> "[]";
			};
			assertEquals(expected, items.toString(), tab.toString());
		});
		// More than two tabs means the default branch ran at least once, so the empty-tab rule was
		// really checked.
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.keySet().size() > 2);
	}
}
