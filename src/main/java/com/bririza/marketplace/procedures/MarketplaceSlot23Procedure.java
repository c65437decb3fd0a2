/*
 * Buys the item in slot 23 of the player's open menu with minecoins. The quantity is one item, or
 * a full stack of it when hasShiftDown is true. The price is the first even value with a matching
 * minecoins_<price> tag on the item that the balance covers for that quantity. The balance is then
 * debited, the player receives a copy and the slot is emptied; without a match nothing changes.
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
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MarketplaceSlot23Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		double total = 0;
		double cost = 0;
		// Key into the menu's slot map; every read of the slot item below uses it.
		slot = 23;
		cost = 0;
		// Example: shift held on an item with a max stack of 64 and a minecoins_4 tag gives total
		// 64 and a charge of 256 coins.
		if (MarketplaceGUIMenu.hasShiftDown(entity)) {
			total = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get((int) slot)).getItem() : ItemStack.EMPTY)
							.getMaxStackSize();
		} else {
			total = 1;
		}
		// Step the price in 2s until the slot item carries the matching minecoins_<price> tag and the player can afford it
		for (int index7 = 0; index7 < 5000; index7++) {
			// The balance is rounded before the comparison. A tag the player cannot afford does
			// not stop the loop, so later even prices up to 9998 are still tested.
			if ((entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get((int) slot)).getItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))
					&& (Math.round((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins) >= cost * total)) {
				{
					MarketplaceModVariables.PlayerVariables _vars = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES);
					_vars.minecoins = (entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins - cost * total;
					_vars.syncPlayerVariables(entity);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// The copy has to be taken before the slot stack is zeroed below, or the
						// player would receive nothing.
						ItemStack _stktoadd = (_player instanceof Player _player2 && _player2.containerMenu instanceof Supplier _current
								&& _current.get() instanceof Map _slots
										? ((Slot) _slots.get((int) slot)).getItem()
										: ItemStack.EMPTY)
												.copy();
						_stktoadd.setCount((int) total);
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				}
				(entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? ((Slot) _slots.get((int) slot)).getItem() : ItemStack.EMPTY).setCount(0);
				break;
			}
			cost = cost + 2;
		}
	}
}
