package com.bririza.marketplace.procedures;

import com.bririza.marketplace.init.MarketplaceModItems;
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

public class ConvertToMinecoinsProcedure {
	/**
	 * Shows in slot 101 the Minecoins that IfConvertedToMinecoinsProcedure pays for the item in
	 * slot 100, worked out by the same rules. An empty slot 100 leaves slot 101 empty.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double total = 0;
		double cost = 0;
		double max_damage = 0;
		double damage = 0;
		double division = 0;
		boolean check = false;
		ItemStack item = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slt ? ((Slot) _slt.get(100)).getItem() : ItemStack.EMPTY);
		ItemStack coins = ItemStack.EMPTY;
		if (!item.isEmpty()) {
			total = 1;
			// The same damage tiers: the more damaged, the larger the divisor.
			if (item.isDamaged()) {
				max_damage = item.getMaxDamage() / 4;
				damage = item.getDamageValue();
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
				if (!check && damage >= max_damage * 0) {
					division = 7;
					check = true;
				}
			} else {
				division = 5;
			}
			// The first minecoins_<cost> tag the item carries gives round(cost / division), at least 1.
			for (int index0 = 0; index0 < 5000; index0++) {
				if (!item.is(ItemTags.create(ResourceLocation.parse(("marketplace:minecoins_" + Math.round(cost)).toLowerCase(Locale.ENGLISH))))) {
					cost += 2;
				} else {
					total = Math.round(cost / division);
					if (total < 1) {
						total = 1;
					}
					break;
				}
			}
			if (MarketplaceGUIMenu.hasShiftDown(entity)) {
				total *= item.getCount();
			}
			coins = new ItemStack(MarketplaceModItems.MINECOIN.get(), (int) total);
		}
		if (entity instanceof Player _plrSlotItemSetter && _plrSlotItemSetter.containerMenu instanceof Supplier _slots && _slots.get() instanceof Map _slotMap) {
			((Slot) _slotMap.get(101)).set(coins);
			_plrSlotItemSetter.containerMenu.broadcastChanges();
		}
	}
}
