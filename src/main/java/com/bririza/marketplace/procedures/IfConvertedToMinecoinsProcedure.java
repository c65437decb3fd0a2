/*
 * Turns the item in menu slot 100 into minecoins. The price comes from the marketplace:minecoins_N
 * item tag the item carries, divided by a factor that grows with wear. The procedure then removes
 * one item, or the whole stack with Shift, and adds the result to the player's synced balance.
 * Finally it empties slot 101.
 */
package com.bririza.marketplace.procedures;

import com.bririza.marketplace.network.MarketplaceModVariables;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class IfConvertedToMinecoinsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double total = 0;
		double item_total = 0;
		double cost = 0;
		double max_damage = 0;
		double damage = 0;
		double division = 0;
		boolean check = false;
		cost = 0;
		total = 1;
		item_total = 1;
		check = false;
		if ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY).isDamaged()) {
			// Integer division gives a quarter of the durability, so a max of 250 gives 62. The
			// checks below pick the first band reached, testing from the most worn down.
			max_damage = ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY).getMaxDamage()) / 4;
			damage = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY).getDamageValue();
			// For a durability of 100 and damage 60, the quarter is 25. Damage 60 fails the 75
			// threshold and passes the 50 one, so the divisor is 14.
			if (!check && damage >= max_damage * 3) {
				division = 19;
				check = true;
			}
			if (!check && damage >= max_damage * 2) {
				division = 14;
				check = true;
			}
			if (!check && damage >= max_damage * 1) {
				division = 10;
				check = true;
			}
			// Damage is never negative here, so this acts as the catch-all for lightly worn items.
			if (!check && damage >= max_damage * 0) {
				division = 7;
				check = true;
			}
		} else {
			// An undamaged item divides its price by 5.
			division = 5;
		}
		// Prices are tried as even numbers 0, 2, 4 and so on up to 9998, and the first tag the
		// item carries fixes cost. If no tag matches, total stays at its starting value of 1.
		for (int index0 = 0; index0 < 5000; index0++) {
			if (!((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(java.util.Locale.ENGLISH)))))) {
				cost += 2;
			} else {
				// An undamaged item tagged 40 yields 8 coins. A result that rounds below 1, such
				// as a price of 0, is raised to 1.
				total = Math.round(cost / division);
				if (total < 1) {
					total = 1;
				}
				break;
			}
		}
		// Shift multiplies both the coins and the removed count by the stack size, so 16 items at
		// 8 each give 128 coins and remove 16.
		if (MarketplaceGUIMenu.hasShiftDown(entity)) {
			total *= ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY).getCount());
			item_total *= ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY).getCount());
		}
		if (entity instanceof Player _plrSlotItemRemove && _plrSlotItemRemove.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
		    ((Slot) _slotMap.get(100)).remove((int) item_total);
		    _plrSlotItemRemove.containerMenu.broadcastChanges();
		}
		{
			MarketplaceModVariables.PlayerVariables _vars = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES);
			// The new balance is synced right after the update so the client shows it.
			_vars.minecoins = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins + total;
			_vars.syncPlayerVariables(entity);
		}
		((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(101)).getItem() : ItemStack.EMPTY)).setCount(0);
		if (entity instanceof Player _plrSlotItemSetter && _plrSlotItemSetter.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
		    ((Slot) _slotMap.get(101)).set((ItemStack.EMPTY));
		    _plrSlotItemSetter.containerMenu.broadcastChanges();
		}
	}
}
