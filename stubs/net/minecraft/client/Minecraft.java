// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * The client, with the integrated server it plays on: one player, one level on each side, and
 * the connection between them. The host drives it: input through the keyboard handler, the screen
 * and the game mode, then tick(), which hands over the packets and runs a server tick.
 */
public class Minecraft {
	public static final int WIDTH = 427, HEIGHT = 240;
	private static Minecraft instance;
	public final Font font = new Font();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	private final TextureManager textureManager = new TextureManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Connection connection = new Connection();
	public final ServerLevel serverLevel;
	public final ServerPlayer serverPlayer;
	public final ClientLevel level = new ClientLevel();
	public final LocalPlayer player;
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(connection);
	@Nullable
	public Screen screen;

	private Minecraft(long seed) {
		instance = this;
		serverLevel = new ServerLevel(seed);
		serverPlayer = new ServerPlayer(serverLevel, connection);
		player = new LocalPlayer(this, level, connection);
		connection.server = serverPlayer;
		connection.client = player;
		serverPlayer.setPos(0.5, 64, 0.5);
		player.setPos(0.5, 64, 0.5);
		player.setId(serverPlayer.getId());
		serverLevel.addFreshEntity(serverPlayer);
		level.addFreshEntity(player);
	}

	/** Joins a new world with the given seed. */
	public static Minecraft start(long seed) {
		return new Minecraft(seed);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, WIDTH, HEIGHT);
	}

	public Connection getConnection() {
		return connection;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** Both sides handle what was sent to them, the server ticks its player, and what that sent is handled too. */
	public void tick() {
		connection.flush();
		serverPlayer.tick();
		connection.flush();
	}
}
