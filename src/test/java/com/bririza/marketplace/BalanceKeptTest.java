/*
 * Checks that minecoins earned from a sale survive leaving and rejoining the same seed, both as
 * stored and on the reopened label.
 */
package com.bririza.marketplace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.Test;

class BalanceKeptTest extends GameTestBase {
	@Test
	void theMinecoinsEarnedAreBackAfterLeavingTheWorldAndJoiningItAgain() throws Exception {
		openWith();
		putUpForSale("minecraft:diamond", 5);
		Main.clickSlot(mc, 25);
		assertEquals(10, balance());
		mc.leave();
		mc.join(SEED);
		assertEquals(10, balance());
		// Join builds new levels, so the shared merchant belongs to the world that was left.
		Entity merchantOfTheJoinedWorld = spawnMerchant();
		Main.hold(mc, "");
		mc.gameMode.interact(mc.player, merchantOfTheJoinedWorld);
		mc.tick();
		assertEquals("10", Main.render(mc).get(0));
	}
}
