/*
 * Serves as the mod's entry point: the constructor hooks each deferred registry and the payload
 * listener onto the mod event bus. Network messages are gathered in a static map through
 * addNetworkMessage. When RegisterPayloadHandlersEvent fires, each message is registered for both
 * directions under the mod id, and the flag then rejects any further additions.
 */
package com.bririza.marketplace;

import com.bririza.marketplace.init.MarketplaceModEntities;
import com.bririza.marketplace.init.MarketplaceModItems;
import com.bririza.marketplace.init.MarketplaceModMenus;
import com.bririza.marketplace.init.MarketplaceModTabs;
import com.bririza.marketplace.network.MarketplaceModVariables;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("marketplace")
public class MarketplaceMod {
	public static final Logger LOGGER = LogManager.getLogger(MarketplaceMod.class);
	public static final String MODID = "marketplace";

	/**
	 * A deferred register creates its entries only once it is registered on this bus, so a new
	 * registry needs a line here too.
	 */
	public MarketplaceMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		MarketplaceModItems.REGISTRY.register(modEventBus);
		MarketplaceModEntities.REGISTRY.register(modEventBus);
		MarketplaceModTabs.REGISTRY.register(modEventBus);
		MarketplaceModVariables.ATTACHMENT_TYPES.register(modEventBus);
		MarketplaceModMenus.REGISTRY.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Insertion order is kept, so messages register in the order they were added; adding the same
	 * type twice keeps only the later reader and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new LinkedHashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar, CustomPacketPayload.Type<?> id) {
			// The cast holds because each map entry pairs a type with the codec and handler added
			// for it. As a bidirectional registration, the handler runs for both flows and must
			// check the direction itself.
			registrar.playBidirectional((CustomPacketPayload.Type<T>) id, reader, handler);
		}
	}

	/**
	 * Messages are collected during common setup and registered in both directions when networking
	 * is set up, so none can be added after that.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> networkMessage.register(registrar, id));
		networkingRegistered = true;
	}
}
