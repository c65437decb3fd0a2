/*
 * Carries a marketplace screen interaction from client to server and turns it into a call to one
 * of the slot or coin procedures. During common setup, registerMessage hands the payload type, the
 * codec and handleData to MarketplaceMod. On arrival, handleData checks the direction and
 * schedules work that copies the shift flag onto the player's open menu. It then calls
 * handleSlotAction, which picks a procedure from the slot id and change type. A message that
 * arrives while the player has a different menu open is dropped.
 */
package com.bririza.marketplace.network;

import com.bririza.marketplace.MarketplaceMod;
import com.bririza.marketplace.procedures.ConvertToMinecoinsProcedure;
import com.bririza.marketplace.procedures.IfConvertedToMinecoinsProcedure;
import com.bririza.marketplace.procedures.MarketplaceSlot0Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot10Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot11Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot12Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot13Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot14Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot15Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot16Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot17Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot18Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot19Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot1Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot20Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot21Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot22Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot23Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot2Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot3Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot4Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot5Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot6Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot7Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot8Procedure;
import com.bririza.marketplace.procedures.MarketplaceSlot9Procedure;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;


import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent from the marketplace screen when a slot or button is used. It carries the slot id, the
 * change type, a meta value, a block position and whether the player Shift-clicked.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record MarketplaceGUISlotMessage(int slotID, int x, int y, int z, int changeType, int meta, boolean shift) implements CustomPacketPayload {
	/**
	 * Identifies this payload on the wire, and the same id is used when the codec and handler are
	 * registered.
	 */
	public static final Type<MarketplaceGUISlotMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("marketplace", "marketplace_gui_slots"));
	/**
	 * Six ints and a boolean are written and read in the same order, 25 bytes per message. A new
	 * field must go into both lambdas at the same position, or every later field is misread.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MarketplaceGUISlotMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MarketplaceGUISlotMessage message) -> {
		// Java evaluates arguments left to right, so in the reader below the six readInt calls and
		// the final readBoolean fill the record components in the same order these writes use.
		buffer.writeInt(message.slotID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.changeType);
		buffer.writeInt(message.meta);
		buffer.writeBoolean(message.shift);
	}, (RegistryFriendlyByteBuf buffer) -> new MarketplaceGUISlotMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readBoolean()));

	@Override
	public Type<MarketplaceGUISlotMessage> type() {
		return TYPE;
	}

	/**
	 * Acts only on server-bound traffic, so a copy of this message arriving on the client is
	 * ignored.
	 */
	public static void handleData(final MarketplaceGUISlotMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the body on the game's main thread and returns a future, whose
			// failure is handled below.
			context.enqueueWork(() -> {
				Player entity = context.player();
				// The menu check runs inside the queued work, so a screen closed or replaced
				// between sending and handling makes the message a no-op.
				if (!(entity.containerMenu instanceof MarketplaceGUIMenu menu))
					return;
				// Set before dispatch so that any code reading the menu's shift field during the
				// procedure sees this click's value. The value stays on the menu until the next
				// message overwrites it.
				menu.shift = message.shift;
				int slotID = message.slotID;
				int changeType = message.changeType;
				int meta = message.meta;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// The coordinates are used only for the loaded-chunk check in handleSlotAction and
				// are not passed to any procedure.
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Dispatches on the pair of slot id and change type. Slots 0 to 23 each run their own
	 * procedure for change types 1 and 2. Slot 100 runs the coin conversion for types 0, 1 and 2,
	 * and slot 101 runs its own procedure for types 1 and 2. No two conditions share a pair, so at
	 * most one procedure runs. For example, slot 7 with type 2 reaches only
	 * MarketplaceSlot7Procedure, while slot 7 with type 0 or slot 24 matches nothing.
	 */
	public static void handleSlotAction(Player entity, int slot, int changeType, int meta, int x, int y, int z) {
		// Nothing runs unless the chunk containing the sent position is loaded in the player's
		// level. This is the only use of the position in the method.
		Level world = entity.level();
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;

		if (slot == 0 && changeType == 1) {
			MarketplaceSlot0Procedure.execute(entity);
		}
		if (slot == 0 && changeType == 2) {
			MarketplaceSlot0Procedure.execute(entity);
		}
		if (slot == 1 && changeType == 1) {
			MarketplaceSlot1Procedure.execute(entity);
		}
		if (slot == 1 && changeType == 2) {
			MarketplaceSlot1Procedure.execute(entity);
		}
		if (slot == 2 && changeType == 1) {
			MarketplaceSlot2Procedure.execute(entity);
		}
		if (slot == 2 && changeType == 2) {
			MarketplaceSlot2Procedure.execute(entity);
		}
		// Slot 4 is tested before slot 3, but since at most one pair can match, the order of these
		// checks changes nothing.
		if (slot == 4 && changeType == 1) {
			MarketplaceSlot4Procedure.execute(entity);
		}
		if (slot == 4 && changeType == 2) {
			MarketplaceSlot4Procedure.execute(entity);
		}
		if (slot == 3 && changeType == 1) {
			MarketplaceSlot3Procedure.execute(entity);
		}
		if (slot == 3 && changeType == 2) {
			MarketplaceSlot3Procedure.execute(entity);
		}
		if (slot == 5 && changeType == 1) {
			MarketplaceSlot5Procedure.execute(entity);
		}
		if (slot == 5 && changeType == 2) {
			MarketplaceSlot5Procedure.execute(entity);
		}
		// Slot 100 is the only id that also reacts to change type 0, so a type 0 message for any
		// other slot does nothing.
		if (slot == 100 && changeType == 0) {
			ConvertToMinecoinsProcedure.execute(entity);
		}
		if (slot == 100 && changeType == 1) {
			ConvertToMinecoinsProcedure.execute(entity);
		}
		if (slot == 100 && changeType == 2) {
			ConvertToMinecoinsProcedure.execute(entity);
		}
		if (slot == 101 && changeType == 1) {
			IfConvertedToMinecoinsProcedure.execute(entity);
		}
		if (slot == 101 && changeType == 2) {
			IfConvertedToMinecoinsProcedure.execute(entity);
		}
		if (slot == 6 && changeType == 1) {
			MarketplaceSlot6Procedure.execute(entity);
		}
		if (slot == 6 && changeType == 2) {
			MarketplaceSlot6Procedure.execute(entity);
		}
		if (slot == 7 && changeType == 1) {
			MarketplaceSlot7Procedure.execute(entity);
		}
		if (slot == 7 && changeType == 2) {
			MarketplaceSlot7Procedure.execute(entity);
		}
		if (slot == 8 && changeType == 1) {
			MarketplaceSlot8Procedure.execute(entity);
		}
		if (slot == 8 && changeType == 2) {
			MarketplaceSlot8Procedure.execute(entity);
		}
		if (slot == 9 && changeType == 1) {
			MarketplaceSlot9Procedure.execute(entity);
		}
		if (slot == 9 && changeType == 2) {
			MarketplaceSlot9Procedure.execute(entity);
		}
		if (slot == 10 && changeType == 1) {
			MarketplaceSlot10Procedure.execute(entity);
		}
		if (slot == 10 && changeType == 2) {
			MarketplaceSlot10Procedure.execute(entity);
		}
		if (slot == 11 && changeType == 1) {
			MarketplaceSlot11Procedure.execute(entity);
		}
		if (slot == 11 && changeType == 2) {
			MarketplaceSlot11Procedure.execute(entity);
		}
		if (slot == 12 && changeType == 1) {
			MarketplaceSlot12Procedure.execute(entity);
		}
		if (slot == 12 && changeType == 2) {
			MarketplaceSlot12Procedure.execute(entity);
		}
		if (slot == 13 && changeType == 1) {
			MarketplaceSlot13Procedure.execute(entity);
		}
		if (slot == 13 && changeType == 2) {
			MarketplaceSlot13Procedure.execute(entity);
		}
		if (slot == 14 && changeType == 1) {
			MarketplaceSlot14Procedure.execute(entity);
		}
		if (slot == 14 && changeType == 2) {
			MarketplaceSlot14Procedure.execute(entity);
		}
		if (slot == 15 && changeType == 1) {
			MarketplaceSlot15Procedure.execute(entity);
		}
		if (slot == 15 && changeType == 2) {
			MarketplaceSlot15Procedure.execute(entity);
		}
		if (slot == 16 && changeType == 1) {
			MarketplaceSlot16Procedure.execute(entity);
		}
		if (slot == 16 && changeType == 2) {
			MarketplaceSlot16Procedure.execute(entity);
		}
		if (slot == 17 && changeType == 1) {
			MarketplaceSlot17Procedure.execute(entity);
		}
		if (slot == 17 && changeType == 2) {
			MarketplaceSlot17Procedure.execute(entity);
		}
		if (slot == 18 && changeType == 1) {
			MarketplaceSlot18Procedure.execute(entity);
		}
		if (slot == 18 && changeType == 2) {
			MarketplaceSlot18Procedure.execute(entity);
		}
		if (slot == 19 && changeType == 1) {
			MarketplaceSlot19Procedure.execute(entity);
		}
		if (slot == 19 && changeType == 2) {
			MarketplaceSlot19Procedure.execute(entity);
		}
		if (slot == 20 && changeType == 1) {
			MarketplaceSlot20Procedure.execute(entity);
		}
		if (slot == 20 && changeType == 2) {
			MarketplaceSlot20Procedure.execute(entity);
		}
		if (slot == 21 && changeType == 1) {
			MarketplaceSlot21Procedure.execute(entity);
		}
		if (slot == 21 && changeType == 2) {
			MarketplaceSlot21Procedure.execute(entity);
		}
		if (slot == 22 && changeType == 1) {
			MarketplaceSlot22Procedure.execute(entity);
		}
		if (slot == 22 && changeType == 2) {
			MarketplaceSlot22Procedure.execute(entity);
		}
		if (slot == 23 && changeType == 1) {
			MarketplaceSlot23Procedure.execute(entity);
		}
		if (slot == 23 && changeType == 2) {
			MarketplaceSlot23Procedure.execute(entity);
		}
	}

	/**
	 * Subscribed on the mod bus for common setup, so it runs on both client and server and passes
	 * the id, the codec and the handler together to MarketplaceMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MarketplaceMod.addNetworkMessage(MarketplaceGUISlotMessage.TYPE, MarketplaceGUISlotMessage.STREAM_CODEC, MarketplaceGUISlotMessage::handleData);
	}
}
