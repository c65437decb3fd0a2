/*
 * Carries out a purchase of the stack in marketplace slot 11. The quantity is one item, or a full
 * max-size stack with shift. The price is the first minecoins tag on the item whose price times
 * quantity the player's rounded balance reaches. On success the balance drops by that total and is
 * synced, a copy sized to the quantity goes to the player, and the displayed stack is emptied. If
 * no tag qualifies, the procedure does nothing.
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

public class MarketplaceSlot11Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		double total = 0;
		double cost = 0;
		slot = 11;
		cost = 0;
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
			if (((entity instanceof Player _plr1 ? _plr1.containerMenu : null) instanceof Supplier _mapGetter1
					&& _mapGetter1.get() instanceof Map _slots1
					? ((Slot) _slots1.get((int) (slot))).getItem()
					: ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("" + ("marketplace" + ":minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))
					&& Math.round((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins) >= cost * total) {
				{
					// For example, buying a 16-stack at price 2 with shift held takes 32 coins: 50
					// becomes 18.
					MarketplaceModVariables.PlayerVariables _vars = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES);
					_vars.minecoins = (entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins - cost * total;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player) {
					// Copying first keeps the item data for the player before the slot stack is
					// set to zero.
					ItemStack _setstack = ((entity instanceof Player _plr3
							? _plr3.containerMenu
							: null) instanceof Supplier _mapGetter3
							&& _mapGetter3.get() instanceof Map _slots3
							? ((Slot) _slots3.get((int) (slot))).getItem()
							: ItemStack.EMPTY).copy();
					_setstack.setCount((int) total);
					// Once the player has the copy, the slot 11 stack is set to count 0, so the
					// slot shows nothing.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				((entity instanceof Player _plr2
						? _plr2.containerMenu
						: null) instanceof Supplier _mapGetter2
						&& _mapGetter2.get() instanceof Map _slots2
						? ((Slot) _slots2.get((int) (slot))).getItem()
						: ItemStack.EMPTY).setCount((int) (0));

				break;
			}
			cost = cost + 2;
		}
		;
	}
}
