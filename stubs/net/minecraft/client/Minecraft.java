// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.FMLPaths;

/**
 * The client, with the integrated server it plays on: one player, one level on each side, and
 * the connection between them. The host drives it: input through the keyboard handler, the screen
 * and the game mode, then tick(), which hands over the packets and runs a server tick. Each join
 * makes the world's side anew; the game's own side stays.
 */
public class Minecraft {
	public static final int WIDTH = 427, HEIGHT = 240;
	/** The stand-in's registries are static, so the lookup that saves are written and read with holds nothing. */
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
	};
	private static Minecraft instance;
	public final Font font = new Font();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	private final TextureManager textureManager = new TextureManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private Connection connection;
	public ServerLevel serverLevel;
	public ServerPlayer serverPlayer;
	public ClientLevel level;
	public LocalPlayer player;
	public MultiPlayerGameMode gameMode;
	@Nullable
	public Screen screen;

	private Minecraft() {
		instance = this;
	}

	/** Starts the game, in no world yet. */
	public static Minecraft start() {
		return new Minecraft();
	}

	/**
	 * Joins the world with the given seed, as Singleplayer does: a player saved in this world
	 * gets its attachments back before the mods see it.
	 */
	public void join(long seed) throws IOException {
		connection = new Connection();
		serverLevel = new ServerLevel(seed);
		serverPlayer = new ServerPlayer(serverLevel, connection);
		if (Files.exists(playerFile(seed)))
			serverPlayer.deserializeAttachments(REGISTRIES, CompoundTag.parse(Files.readString(playerFile(seed))));
		level = new ClientLevel();
		player = new LocalPlayer(this, level, connection);
		gameMode = new MultiPlayerGameMode(connection);
		connection.server = serverPlayer;
		connection.client = player;
		serverPlayer.setPos(0.5, 64, 0.5);
		player.setPos(0.5, 64, 0.5);
		player.setId(serverPlayer.getId());
		serverLevel.addFreshEntity(serverPlayer);
		level.addFreshEntity(player);
	}

	/** Leaves the world, as Save and Quit does: the screen closes and the player's serializable attachments are saved under the world's seed. */
	public void leave() throws IOException {
		setScreen(null);
		Files.createDirectories(playerFile(serverLevel.getSeed()).getParent());
		Files.writeString(playerFile(serverLevel.getSeed()), serverPlayer.serializeAttachments(REGISTRIES).toString());
	}

	private static Path playerFile(long seed) {
		return FMLPaths.GAMEDIR.get().resolve("saves/" + seed + "/player.json");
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
