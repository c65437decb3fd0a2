/*
 * Exercises buying and selling against the server-side balance. Clicking a listing slot buys one
 * item for its price, with Shift or a quick-move click buying a stack; slot 24 takes an item for
 * sale and slot 25 shows the coin offer, which a click pays out. The conversion procedures and the
 * slot message are also checked directly.
 */
package com.bririza.marketplace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririza.marketplace.network.MarketplaceGUISlotMessage;
import com.bririza.marketplace.procedures.ConvertToMinecoinsProcedure;
import com.bririza.marketplace.procedures.IfConvertedToMinecoinsProcedure;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.client.main.Main;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class TradingTest extends GameTestBase {
	/**
	 * Listed in this order, dirt sits in listing slot 4 and diamond in slot 1.
	 */
	static final String[] FIVE_ITEMS = {"minecraft:iron_sword", "minecraft:diamond", "minecraft:iron_ingot", "minecraft:emerald", "minecraft:dirt"};

	@Test
	void takingAListedItemBuysOneAndTheScreenShowsTheNewBalance() throws Exception {
		setBalance(10);
		openWith(FIVE_ITEMS);
		// Dirt costs 2, so buying one takes 10 to 8.
		Main.clickSlot(mc, 4);
		assertEquals(8, balance());
		assertEquals(1, count("minecraft:dirt"));
		assertTrue(mc.player.containerMenu.getCarried().isEmpty());
		assertEquals("8", Main.render(mc).get(0));
	}

	@Test
	void shiftBuysAFullStack() throws Exception {
		setBalance(200);
		openWith(FIVE_ITEMS);
		shift(true);
		Main.clickSlot(mc, 4);
		assertEquals(200 - 2 * 64, balance());
		assertEquals(64, count("minecraft:dirt"));
	}

	/** A remote player's Shift-click, or one whose Shift is up before the server handles it: only the click is a quick move. */
	@Test
	void theServerTakesShiftFromThePlayersClickNotFromAKeyboard() throws Exception {
		setBalance(200);
		openWith(FIVE_ITEMS);
		// Quick-moving dirt buys 64 at 2 each, 128 coins, leaving 72.
		shiftClickWithShiftUp(4);
		assertEquals(200 - 2 * 64, balance());
		assertEquals(64, count("minecraft:dirt"));
		// A stack of diamonds would cost 3200, more than 72, so the quick move buys nothing, not
		// even the one diamond it could pay for.
		shiftClickWithShiftUp(1);
		assertEquals(72, balance(), "one diamond is affordable, a stack is not");
		assertEquals(0, count("minecraft:diamond"));
		Main.give(mc, "minecraft:diamond", 5);
		// The five diamonds move from the inventory into the sell slot, and the offer is 10 each.
		shiftClickWithShiftUp(mc.player.containerMenu.slots.stream().filter(slot -> slot.index > 25 && slot.getItem().getItem() == Items.DIAMOND).findFirst().orElseThrow().index);
		assertEquals(50, shown(25).getCount());
		// Quick-moving the offer sells all five: 72 plus 50 is 122.
		shiftClickWithShiftUp(25);
		assertEquals(122, balance());
		assertTrue(shown(24).isEmpty());
	}

	private static void shiftClickWithShiftUp(int menuIndex) {
		// Going through the game mode with QUICK_MOVE sends a Shift-click while the keyboard's
		// Shift stays up.
		mc.gameMode.handleInventoryMouseClick(mc.player.containerMenu.containerId, menuIndex, 0, ClickType.QUICK_MOVE, mc.player);
		mc.tick();
	}

	@Test
	void anUnaffordableItemCantBePickedUpAndCostsNothing() throws Exception {
		// One coin short of the diamond's 50.
		setBalance(49);
		openWith(FIVE_ITEMS);
		Main.clickSlot(mc, 1);
		assertEquals(49, balance());
		assertEquals(0, count("minecraft:diamond"));
		assertTrue(mc.player.containerMenu.getCarried().isEmpty());
		assertEquals("minecraft:diamond", shown(1).getItem().toString());
	}

	@Test
	void takingTheOfferedMinecoinsSellsOneItem() throws Exception {
		openWith();
		putUpForSale("minecraft:diamond", 5);
		assertEquals("10 marketplace:minecoin", shown(25).toString());
		Main.clickSlot(mc, 25);
		assertEquals(10, balance());
		assertEquals(4, shown(24).getCount());
		assertEquals("10", Main.render(mc).get(0));
	}

	@Test
	void withShiftTheWholeStackIsOfferedAndSold() throws Exception {
		openWith();
		Main.give(mc, "minecraft:diamond", 5);
		shift(true);
		Main.clickSlot(mc, mc.player.containerMenu.slots.stream().filter(slot -> slot.index > 25 && slot.hasItem()).findFirst().orElseThrow().index);
		assertEquals(50, shown(25).getCount());
		Main.clickSlot(mc, 25);
		assertEquals(50, balance());
		assertTrue(shown(24).isEmpty());
		// Payment goes to the balance; no minecoin items reach the inventory.
		assertEquals(0, count("marketplace:minecoin"));
	}

	/** Price tag divided by 5, or for a damaged tool by 7, 10, 14 or 19 by quarters of its durability; at least 1. */
	@Test
	void theOfferAndThePaymentFollowThePriceTagDamageAndMinimum() throws Exception {
		openWith();
		MarketplaceGUIMenu menu = (MarketplaceGUIMenu) mc.serverPlayer.containerMenu;
		// Each row pairs a sword damage with its expected coins; 61 and 62 straddle the change
		// from divisor 7 to 10.
		int[][] swordDamageAndCoins = {{0, 8}, {61, 6}, {62, 4}, {124, 3}, {186, 2}};
		for (int[] damageAndCoins : swordDamageAndCoins) {
			ItemStack sword = new ItemStack(Items.IRON_SWORD);
			sword.setDamageValue(damageAndCoins[0]);
			assertEquals(damageAndCoins[1], offerAndPayment(menu, sword), "damage " + damageAndCoins[0]);
		}
		assertEquals(1, offerAndPayment(menu, new ItemStack(Items.DIRT)), "2 / 5 rounds to 0");
		assertEquals(1, offerAndPayment(menu, new ItemStack(Items.EMERALD)), "no price tag");
	}

	/**
	 * menu.get() is keyed by the mod's own slot ids: the stack goes into 100, the conversion fills
	 * the offer in 101, and paying must add exactly that count and empty 100.
	 */
	private static int offerAndPayment(MarketplaceGUIMenu menu, ItemStack stack) {
		menu.get().get(100).set(stack);
		ConvertToMinecoinsProcedure.execute(mc.serverPlayer);
		int offered = menu.get().get(101).getItem().getCount();
		double before = balance();
		IfConvertedToMinecoinsProcedure.execute(mc.serverPlayer);
		assertEquals(offered, balance() - before);
		assertTrue(menu.get().get(100).getItem().isEmpty());
		return offered;
	}

	@Test
	void theSlotMessageIsReadAsWrittenAndActsOnlyServerboundWithTheMarketplaceOpenAndLoaded() throws Exception {
		MarketplaceGUISlotMessage message = new MarketplaceGUISlotMessage(101, 1, 64, 2, 1, 7, true);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		MarketplaceGUISlotMessage.STREAM_CODEC.encode(buffer, message);
		assertEquals(message, MarketplaceGUISlotMessage.STREAM_CODEC.decode(buffer));
		PacketDistributor.sendToServer(message);
		mc.tick();
		// With no marketplace open, the message changes nothing.
		assertEquals(0, balance(), "marketplace closed");
		openWith();
		putUpForSale("minecraft:diamond", 5);
		// This serverbound message names a position the test expects to be unloaded, so the
		// balance stays 0.
		PacketDistributor.sendToServer(new MarketplaceGUISlotMessage(101, 16 * 11, 64, 0, 1, 0, false));
		// The first message goes to the player instead; clientbound, it must not sell either.
		PacketDistributor.sendToPlayer(mc.serverPlayer, message);
		mc.tick();
		assertEquals(0, balance(), "position not loaded");
		assertEquals(5, shown(24).getCount(), "clientbound");
	}
}
