// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

/** The client's own player. */
public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final Connection connection;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, Connection connection) {
		super(level);
		this.minecraft = minecraft;
		this.connection = connection;
	}

	/** Tells the server, which closes its menu too, and closes the screen. */
	@Override
	public void closeContainer() {
		int containerId = containerMenu.containerId;
		connection.send(() -> {
			if (connection.server.containerMenu.containerId == containerId)
				connection.server.closeContainer();
		});
		super.closeContainer();
		minecraft.setScreen(null);
	}
}
