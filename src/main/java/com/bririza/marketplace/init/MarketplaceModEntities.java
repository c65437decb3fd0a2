/*
 * Registers the merchant entity type under the mod id and supplies its attributes when the game
 * requests them on the mod bus.
 */
package com.bririza.marketplace.init;

import com.bririza.marketplace.MarketplaceMod;
import com.bririza.marketplace.entity.MerchantEntityEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MarketplaceModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, MarketplaceMod.MODID);
	/**
	 * Registered as marketplace:merchant_entity in the CREATURE category; the holder resolves only
	 * after the registry is populated.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MerchantEntityEntity>> MERCHANT_ENTITY = REGISTRY.register("merchant_entity",
			() -> EntityType.Builder.<MerchantEntityEntity>of(MerchantEntityEntity::new, MobCategory.CREATURE).build("merchant_entity"));

	/**
	 * The game refuses to create a living entity whose type has no attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// This event fires after registration, so MERCHANT_ENTITY.get() already resolves here.
		event.put(MERCHANT_ENTITY.get(), MerchantEntityEntity.createAttributes().build());
	}
}
