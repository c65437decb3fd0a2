/*
 * Reports whether the item in slot 0 of the marketplace menu is unaffordable: true means it cannot
 * be bought, and a null entity gives false. The price is found by testing marketplace:minecoins_N
 * tags for even N from 0. The quantity is the item's max stack size when Shift is held, otherwise
 * 1.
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

public class IfNotAffordable0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		double slot = 0;
		double total = 0;
		double cost = 0;
		slot = 0;
		check = true;
		// The result starts as true, so being outside the marketplace menu or having an empty slot
		// also reports the item as unaffordable.
		if (entity instanceof Player _guiPlayer && _guiPlayer.containerMenu instanceof MarketplaceGUIMenu) {
			if (!((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY)
					.getItem() == net.minecraft.world.level.block.Blocks.AIR.asItem())) {
				if (MarketplaceGUIMenu.hasShiftDown(entity)) {
					total = ((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY)
							.getMaxStackSize());
				} else {
					total = 1;
				}
				for (int index1 = 0; index1 < (int) (5000); index1++) {
					// Both the tag and the balance must match for the loop to stop early. Tagged
					// 40 with Shift on a 64-stack item, the rounded balance must reach 2560. No
					// tag from 0 to 9998, or too low a balance, leaves true.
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
