/*
 * Drives the marketplace screen through rendered frames: listing and search, the balance label,
 * price tooltips, and what closing returns.
 */
package com.bririza.marketplace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class MarketplaceScreenTest extends GameTestBase {
	@Test
	void theListingShowsUnlockedItemsInMerchantTxtOrderAndTheSearchNarrowsIt() {
		for (String item : List.of("minecraft:diamond", "minecraft:dirt")) {
			Main.give(mc, item, 1);
			rightClickMerchant(item);
		}
		// The item right-clicked last comes first, so dirt precedes diamond.
		assertEquals(List.of("minecraft:dirt", "minecraft:diamond"), Main.listed(mc));
		Main.typeSearch(mc, "dia");
		assertEquals(List.of("minecraft:diamond"), Main.listed(mc));
		// "dia" keeps only diamond; "gold" matches neither and empties the listing.
		Main.typeSearch(mc, "gold");
		assertEquals(List.of(), Main.listed(mc));
	}

	@Test
	void theLabelShowsTheBalanceAndWithShiftItsDollarValue() throws Exception {
		setBalance(1000);
		openWith();
		assertEquals("1000", Main.render(mc).get(0));
		shift(true);
		assertEquals("1000 ($6.22)", Main.render(mc).get(0));
	}

	@Test
	void tooltipsShowThePriceInGoldOrTooExpensiveOrUnavailable() throws Exception {
		setBalance(10);
		// The lines fill listing slots 0 to 2; with 10 coins, dirt at 2 is affordable, diamond at
		// 50 is not, and emerald has no price.
		openWith("minecraft:dirt", "minecraft:diamond", "minecraft:emerald");
		Main.give(mc, "marketplace:minecoin", 1);
		assertEquals(List.of("\u00a76\u25CF 2 Minecoins"), tooltipPriceLines(0));
		assertEquals(List.of("\u00a74\u25CF 50 Minecoins (too expensive)"), tooltipPriceLines(1));
		assertEquals(List.of("\u00a74\u25CF Currently Unavailable"), tooltipPriceLines(2));
		// Indices above 25 are the player's inventory, where the one minecoin landed.
		int minecoinSlot = mc.player.containerMenu.slots.stream().filter(slot -> slot.index > 25 && slot.hasItem()).findFirst().orElseThrow().index;
		assertEquals(List.of(), tooltipPriceLines(minecoinSlot));
		assertEquals("Minecoin", Main.render(mc, Optional.of(minecoinSlot)).get(2));
	}

	/** The tooltip lines after the item's name, in a frame hovering the slot; the frame first draws the balance and the search text. */
	private static List<String> tooltipPriceLines(int menuIndex) {
		List<String> drawn = Main.render(mc, Optional.of(menuIndex));
		// Entries 0 to 2 are the balance, the search text and the item name.
		return drawn.subList(3, drawn.size());
	}

	@Test
	void closingGivesBackTheItemLeftForSaleButNotTheOffer() throws Exception {
		openWith();
		putUpForSale("minecraft:diamond", 5);
		// Escape returns the five diamonds but not the ten offered coins.
		Main.press(mc, Main.KEY_ESCAPE);
		assertEquals(5, count("minecraft:diamond"));
		assertEquals(0, count("marketplace:minecoin"));
	}
}
