// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The link between the client and the integrated server. Packets wait in order and are handled by
 * flush(), which the host calls after each action, never inside the call that sent them.
 */
public class Connection {
	private final Deque<Runnable> packets = new ArrayDeque<>();
	public LocalPlayer client;
	public ServerPlayer server;
	@Nullable
	private Component disconnectReason;

	public void send(Runnable packet) {
		if (disconnectReason == null)
			packets.add(packet);
	}

	/** Encodes the payload with its registered codec now; the receiver decodes it when it is handled. */
	public void send(PacketFlow flow, CustomPacketPayload payload) {
		PayloadRegistrar.Registration<?> registration = PayloadRegistrar.get(payload.type(), flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.encode(buffer, payload);
		send(() -> registration.handle(buffer, new IPayloadContext.Context(this, flow, flow == PacketFlow.SERVERBOUND ? server : client)));
	}

	public void flush() {
		for (Runnable packet; (packet = packets.poll()) != null;)
			packet.run();
	}

	public void disconnect(Component reason) {
		disconnectReason = reason;
		packets.clear();
	}
}
