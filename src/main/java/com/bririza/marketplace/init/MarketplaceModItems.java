/*
 * Creates the mod's item register holding a coin item and a spawn egg for the merchant entity; the
 * register must be attached to the mod event bus before either item exists.
 */
package com.bririza.marketplace.init;

import com.bririza.marketplace.item.MinecoinItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MarketplaceModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("marketplace");
	public static final DeferredItem<Item> MINECOIN = REGISTRY.register("minecoin", MinecoinItem::new);
	/**
	 * The entity holder is passed rather than the resolved type, and the two ints are the egg's
	 * two colours.
	 */
	public static final DeferredItem<Item> MERCHANT_ENTITY_SPAWN_EGG = REGISTRY.register("merchant_entity_spawn_egg",
			() -> new DeferredSpawnEggItem(MarketplaceModEntities.MERCHANT_ENTITY, -16777216, -13434829,
					new Item.Properties()));
}
