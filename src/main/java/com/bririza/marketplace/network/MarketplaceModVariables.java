/*
 * Keeps each player's Minecoin balance and a searchbar flag as a saved data attachment, and
 * mirrors them to that player's client. Server code changes the fields and calls
 * syncPlayerVariables, which sends a payload holding both values. On the client, handleData copies
 * them into the local attachment on the main thread. The payload is added to MarketplaceMod's
 * message list during common setup, before networking registration closes that list.
 */
package com.bririza.marketplace.network;

import com.bririza.marketplace.MarketplaceMod;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class MarketplaceModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MarketplaceMod.MODID);
	/**
	 * The factory gives a new player 0 coins and a false flag; because it is serializable, the
	 * attachment is saved and loaded through serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Must run before payload registration, or addNetworkMessage throws IllegalStateException.
		MarketplaceMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * A double, so fractional balances occur; the buy procedures subtract price times count
		 * from it.
		 */
		public double minecoins = 0;
		public boolean searchbar = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("minecoins", minecoins);
			nbt.putBoolean("searchbar", searchbar);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read back as 0 and false, so a tag without them yields the defaults.
			minecoins = nbt.getDouble("minecoins");
			searchbar = nbt.getBoolean("searchbar");
		}

		/**
		 * On the server, sends these values to the player's client, so that the screen shows the
		 * server's balance.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MarketplaceMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// The reader must read in the same order: the double first, then the boolean.
			buffer.writeDouble(message.data.minecoins);
			buffer.writeBoolean(message.data.searchbar);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding builds a detached PlayerVariables; handleData later copies its fields into
			// the player's real attachment.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.minecoins = buffer.readDouble();
			message.data.searchbar = buffer.readBoolean();
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// The message is registered for both directions, so this check ignores copies that
			// arrive at the server.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Payloads are handled off the main thread; enqueueWork runs the copy on it.
				context.enqueueWork(() -> {
					PlayerVariables vars = context.player().getData(PLAYER_VARIABLES);
					vars.minecoins = message.data.minecoins;
					vars.searchbar = message.data.searchbar;
				}).exceptionally(e -> {
					// If the queued copy throws, the connection is closed with the exception's
					// message.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
