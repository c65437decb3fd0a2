/*
 * Adds a price line to item tooltips on the client while the player has the marketplace menu open.
 * The event handler forwards to a private worker, which is also reachable through a public
 * overload that passes no event. The worker finds the item's price from its minecoins tag and
 * multiplies it by the quantity a click would buy. It then inserts a line just below the item
 * name, with a colour code and text that depend on whether the player's balance covers the price.
 */
package com.bririza.marketplace.procedures;

import com.bririza.marketplace.init.MarketplaceModItems;
import com.bririza.marketplace.network.MarketplaceModVariables;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ItemCostTooltipProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltiplist) {
		execute(null, entity, itemstack, tooltiplist);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltiplist) {
		// A null entity or list leaves the tooltip untouched.
		if (entity == null || tooltiplist == null)
			return;
		boolean check = false;
		double total = 0;
		double cost = 0;
		if ((entity instanceof Player _plr0 ? _plr0.containerMenu : null) instanceof MarketplaceGUIMenu) {
			check = false;
			cost = 0;
			// Here shift is read from the client's own key state; with shift, a 64-stack item
			// priced 2 shows 128 Minecoins.
			if (Screen.hasShiftDown()) {
				total = itemstack.getMaxStackSize();
			} else {
				total = 1;
			}
			// Prices are item tags named marketplace:minecoins_<cost>, searched in steps of 2
			for (int index0 = 0; index0 < (int) (5000); index0++) {
				// Math.round turns the double cost into a long, so the tag name reads minecoins_4
				// rather than minecoins_4.0.
				if (itemstack.is(ItemTags.create(ResourceLocation.parse("" + ("marketplace" + ":minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))) {
					if (Math.round((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).minecoins) >= cost * total) {
						// Index 1 puts the line right after the item name at index 0; the amount
						// shown is the rounded product of cost and quantity.
						tooltiplist.add(1, Component.literal("\u00a76" + "\u25CF " + (Math.round(cost * total)) + " Minecoins"));
						check = true;
					} else {
						tooltiplist.add(1, Component.literal("\u00a74" + "\u25CF " + (Math.round(cost * total)) + " Minecoins (too expensive)"));
						check = true;
					}
					break;
				}
				cost = cost + 2;
			}
			;
			// If no tag in the scanned range matches, the item is marked unavailable, except the
			// minecoin item itself, which gets no price line at all.
			if (check == false && itemstack.getItem() != MarketplaceModItems.MINECOIN.get()) {
				tooltiplist.add(1, Component.literal("\u00a74" + "\u25CF Currently Unavailable"));
			}
		}
	}
}
