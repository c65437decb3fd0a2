/*
 * Checks the merchant: its egg spawns it on both sides, the client draws it as a scaled, textured
 * villager, held-item clicks record items in merchant.txt, and an empty-hand click opens the
 * marketplace.
 */
package com.bririza.marketplace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.bririza.marketplace.client.gui.MarketplaceGUIScreen;
import com.bririza.marketplace.client.renderer.MerchantEntityRenderer;
import com.bririza.marketplace.entity.MerchantEntityEntity;
import com.bririza.marketplace.init.MarketplaceModEntities;
import com.bririza.marketplace.init.MarketplaceModItems;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

import org.junit.jupiter.api.Test;

class MerchantTest extends GameTestBase {
	@Test
	void theSpawnEggMakesAMerchantOnBothSides() {
		assertEquals(MarketplaceModEntities.MERCHANT_ENTITY.get(), ((SpawnEggItem) MarketplaceModItems.MERCHANT_ENTITY_SPAWN_EGG.get()).getType(ItemStack.EMPTY));
		assertInstanceOf(MerchantEntityEntity.class, merchant);
		// The server's entity with the client copy's id must be a merchant too, so both sides
		// agree.
		assertInstanceOf(MerchantEntityEntity.class, mc.serverLevel.getEntity(merchant.getId()));
	}

	@Test
	void theClientRendersTheMerchantAsAVillagerAtFifteenSixteenthsWithItsTexture() {
		var renderer = (MerchantEntityRenderer) mc.getEntityRenderDispatcher().getRenderer((MerchantEntityEntity) merchant);
		assertInstanceOf(VillagerModel.class, renderer.getModel());
		List<RenderType> types = new ArrayList<>();
		List<Float> heights = new ArrayList<>();
		// Each requested render type is recorded, and its vertex sink records every y, so the top
		// of the drawn model can be measured.
		renderer.render((MerchantEntityEntity) merchant, 0, 1, new PoseStack(), type -> {
			types.add(type);
			return (x, y, z) -> {
				heights.add(y);
				return null;
			};
		}, 0);
		assertEquals("marketplace:textures/entities/merchant_entity.png", types.get(0).texture().toString());
		// The unscaled top, 31/16, times the 0.9375 scale gives about 1.816, the highest y
		// expected.
		assertEquals(31 / 16f * 0.9375f, heights.stream().max(Float::compare).orElseThrow(), 1e-6);
	}

	@Test
	void rightClickingHoldingAnItemPutsItFirstInMerchantTxtOnce() throws Exception {
		rightClickMerchant("");
		// An empty hand must record nothing: the file is either absent or empty.
		assertFalse(Files.exists(merchantFile()) && !Files.readAllLines(merchantFile()).isEmpty());
		// The repeated diamond is neither listed twice nor moved, so the later dirt stays first.
		for (String item : List.of("minecraft:diamond", "minecraft:dirt", "minecraft:diamond")) {
			Main.give(mc, item, 1);
			rightClickMerchant(item);
			// Escape closes the marketplace the click opened before the next item is given.
			Main.press(mc, Main.KEY_ESCAPE);
		}
		assertEquals(List.of("minecraft:dirt", "minecraft:diamond"), Files.readAllLines(merchantFile()));
	}

	@Test
	void rightClickingTheMerchantOpensTheMarketplace() {
		rightClickMerchant("");
		assertInstanceOf(MarketplaceGUIMenu.class, mc.serverPlayer.containerMenu);
		assertInstanceOf(MarketplaceGUIMenu.class, mc.player.containerMenu);
		assertInstanceOf(MarketplaceGUIScreen.class, mc.screen);
	}
}
