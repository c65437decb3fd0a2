/*
 * Returns true when the player cannot pay for the item in menu slot 17. It reads the slot through
 * the open MarketplaceGUIMenu, which supplies a Map of slots. It prices one item, or a full stack
 * with shift held, then scans the item's minecoins tags for a price the player's balance covers.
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

public class IfNotAffordable17Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false, while each other failed check below leaves the result at
		// true.
		if (entity == null)
			return false;
		boolean check = false;
		double slot = 0;
		double total = 0;
		double cost = 0;
		slot = 17;
		// Stays true unless an affordable tag is found, so another menu or an empty slot counts as
		// not affordable.
		check = true;
		if ((entity instanceof Player _plrCldReqG1 && _plrCldReqG1.containerMenu instanceof MarketplaceGUIMenu)
				&& (entity instanceof Player _pl2 && _pl2.containerMenu instanceof Supplier _sup2 && _sup2.get() instanceof Map _slt2 ? ((Slot) _slt2.get((int) slot)).getItem() : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
			if (MarketplaceGUIMenu.hasShiftDown(entity)) {
				// With shift the price covers a whole stack: a max stack size of 64 with tag
				// minecoins_10 needs 640.
				total = (entity instanceof Player _pl3 && _pl3.containerMenu instanceof Supplier _sup3 && _sup3.get() instanceof Map _slt3 ? ((Slot) _slt3.get((int) slot)).getItem() : ItemStack.EMPTY).getMaxStackSize();
			} else {
				total = 1;
			}
			// the item's price is given by its "minecoins_<cost>" tag
			for (int index0 = 0; index0 < 5000; index0++) {
				// Tries costs 0, 2, 4 up to 9998, and the rounded minecoins must reach cost times
				// total. A tag the player cannot pay does not end the scan, so a later matching
				// tag can still clear check.
				if ((entity instanceof Player _pl4 && _pl4.containerMenu instanceof Supplier _sup4 && _sup4.get() instanceof Map _slt4 ? ((Slot) _slt4.get((int) slot)).getItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))
						&& ((Math.round((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins)) >= (cost * total))) {
					check = false;
					break;
				}
				cost = cost + 2;
			}
		} else {
			return check;
		}
		return check;
	}
}
