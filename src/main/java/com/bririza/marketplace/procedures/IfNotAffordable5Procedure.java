/*
 * Reports whether the player cannot afford the item in slot 5 of an open marketplace menu,
 * returning true to block the buy. The price comes from the item's minecoins tag, is multiplied by
 * the quantity being bought, and is compared with the player's stored minecoins balance.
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
import net.minecraft.world.level.block.Blocks;

public class IfNotAffordable5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		double i = 0;
		double total = 0;
		double cost = 0;
		i = 5;
		// Defaults to unaffordable, so another menu, a menu without a slot map, or an empty slot
		// all return true.
		check = true;
		if (entity instanceof Player _player && _player.containerMenu instanceof MarketplaceGUIMenu) {
			if ((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
					? ((Slot) ((Map<?, ?>) _slots).get((int) i)).getItem()
					: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
				// A shift-click prices a full stack: an item stacking to 64 makes the quantity 64,
				// otherwise one.
				if (MarketplaceGUIMenu.hasShiftDown(entity))
					total = (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) ((Map<?, ?>) _slots).get((int) i)).getItem()
							: ItemStack.EMPTY).getMaxStackSize();
				else
					total = 1;
				// Scans even prices 0, 2, 4 up to 9998; an unaffordable match does not stop the
				// scan, and no match leaves true.
				for (int index0 = 0; index0 < 5000; index0++) {
					if ((entity instanceof Player _plrCldCheck11 && _plrCldCheck11.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots
							? ((Slot) ((Map<?, ?>) _slots).get((int) i)).getItem()
							: ItemStack.EMPTY).is(ItemTags.create(
									ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))) {
						// Example: tag minecoins_10 under shift on a 64-stack needs a rounded
						// balance of at least 640.
						if (Math.round(entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins) >= cost * total) {
							check = false;
							break;
						}
					}
					cost = cost + 2;
				}
			}
		}
		return check;
	}
}
