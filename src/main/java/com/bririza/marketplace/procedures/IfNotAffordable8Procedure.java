/*
 * Decides whether the stack in slot 8 of the open marketplace menu cannot be bought: it returns
 * true when it is not affordable and false when it is. It reads the slot through the menu's
 * Supplier of a slot map keyed by index. It takes the quantity from the shift key, then scans
 * price tags until one matches the item and the player's minecoins cover price times quantity.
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

public class IfNotAffordable8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean check = false;
		double slot = 0;
		double total = 0;
		double cost = 0;
		slot = 8;
		check = true;
		// A non-player entity or any other open menu leaves check at true, so the caller sees the
		// item as not affordable.
		if ((entity instanceof Player _plr1
				? _plr1.containerMenu
				: null) instanceof MarketplaceGUIMenu) {
			if (((entity instanceof Player _plr2
					? _plr2.containerMenu
					: null) instanceof Supplier _mapGetter2
					&& _mapGetter2.get() instanceof Map _slots2
					? ((Slot) _slots2.get((int) (slot))).getItem()
					: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
				// Shift prices a full stack: a 16-stack item priced 4 needs 64 minecoins, while a
				// plain click needs 4.
				if (MarketplaceGUIMenu.hasShiftDown(entity)) {
					total = ((entity instanceof Player _plr0
							? _plr0.containerMenu
							: null) instanceof Supplier _mapGetter0
							&& _mapGetter0.get() instanceof Map _slots0
							? ((Slot) _slots0.get((int) (slot))).getItem()
							: ItemStack.EMPTY).getMaxStackSize();
				} else {
					total = 1;
				}
				// Prices are item tags named marketplace:minecoins_<cost>, searched in steps of 2
				for (int index0 = 0; index0 < (int) (5000); index0++) {
					// The balance is rounded before the comparison. The first tag that matches and
					// is affordable ends the scan with false; a matching tag that is too dear lets
					// the scan move on to higher prices.
					if (((entity instanceof Player _plr4 ? _plr4.containerMenu : null) instanceof Supplier _mapGetter4
							&& _mapGetter4.get() instanceof Map _slots4
							? ((Slot) _slots4.get((int) (slot))).getItem()
							: ItemStack.EMPTY)
							.is(ItemTags.create(ResourceLocation.parse("" + ("marketplace" + ":minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))
							&& Math.round((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins) >= cost * total) {
						check = false;

						break;
					}
					cost = cost + 2;
				}
				;
			}
		}
		return check;
	}

}
