// Stand-in of NeoForge 21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * Several clientbound payloads are sent one by one here, while NeoForge wraps them in one bundle
 * packet.
 */
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft.getInstance().getConnection().send(PacketFlow.SERVERBOUND, payload);
		for (CustomPacketPayload other : payloads)
			Minecraft.getInstance().getConnection().send(PacketFlow.SERVERBOUND, other);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		player.connection.send(PacketFlow.CLIENTBOUND, payload);
		for (CustomPacketPayload other : payloads)
			player.connection.send(PacketFlow.CLIENTBOUND, other);
	}
}
