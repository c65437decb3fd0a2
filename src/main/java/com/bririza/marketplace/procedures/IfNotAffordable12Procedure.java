/*
 * Affordability test for slot 12 of the marketplace menu. It returns true when the player's
 * rounded minecoins balance is below the item's tagged price times the quantity. It also returns
 * true when no price tag is found, when the slot is empty, or when another menu is open.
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

public class IfNotAffordable12Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		double slot = 0;
		double total = 0;
		double cost = 0;
		slot = 12;
		check = true;
		// Only the marketplace menu is inspected; anything else keeps the default true.
		if (entity instanceof Player _guiPlayer && _guiPlayer.containerMenu instanceof MarketplaceGUIMenu) {
			if (!((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY)
					.getItem() == net.minecraft.world.level.block.Blocks.AIR.asItem())) {
				if (MarketplaceGUIMenu.hasShiftDown(entity)) {
					total = ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY)
							.getMaxStackSize());
				} else {
					total = 1;
				}
				for (int index4 = 0; index4 < (int) (5000); index4++) {
					// Tagged 10 with Shift on an item that stacks to 16, the rounded balance must
					// be at least 160 for this to return false.
					if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(java.util.Locale.ENGLISH)))))
							&& (Math.round(entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins) >= (cost * total))) {
						check = false;
						break;
					}
					cost += 2;
				}
			}
		}
		return check;
	}
}
