// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/** What the player does in the world, sent to the server as the game's packets are. */
public class MultiPlayerGameMode {
	private final Connection connection;

	public MultiPlayerGameMode(Connection connection) {
		this.connection = connection;
	}

	/**
	 * The client predicts the click in its own menu; then, after the payloads this sent, the
	 * server does the same click, learns what the client now carries, and sends back the slots
	 * changed since its last broadcast and the carried stack if the client's differs.
	 */
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
		AbstractContainerMenu menu = player.containerMenu;
		if (menu.containerId != containerId)
			return;
		menu.clicked(slotId, button, clickType, player);
		ItemStack carried = menu.getCarried().copy();
		connection.send(() -> {
			ServerPlayer server = connection.server;
			if (server.containerMenu.containerId != containerId)
				return;
			server.containerMenu.clicked(slotId, button, clickType, server);
			server.containerMenu.setRemoteCarried(carried);
			server.containerMenu.broadcastChanges();
		});
	}

	/** A right-click on an entity, handled by the server with the main hand, then the off hand if that did nothing. */
	public void interact(Player player, Entity target) {
		connection.send(() -> {
			Entity serverTarget = connection.server.level().getEntity(target.getId());
			if (serverTarget != null && !connection.server.interactOn(serverTarget, InteractionHand.MAIN_HAND).consumesAction())
				connection.server.interactOn(serverTarget, InteractionHand.OFF_HAND);
		});
	}

	/** A right-click on a block with the item in the hand. */
	public void useItemOn(Player player, InteractionHand hand, BlockPos pos) {
		connection.send(() -> connection.server.getItemInHand(hand).getItem().useOn(new UseOnContext(connection.server, hand, pos)));
	}
}
