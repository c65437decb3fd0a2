// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final long seed;

	public ServerLevel(long seed) {
		super(false);
		this.seed = seed;
	}

	public long getSeed() {
		return seed;
	}

	/** Adds the entity, and a copy of it to the level of each player's client, as the game's add-entity packet does. */
	@Override
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		for (Player player : players()) {
			if (player != entity && player instanceof ServerPlayer serverPlayer && !(entity instanceof Player)) {
				serverPlayer.connection.send(() -> {
					Level clientLevel = serverPlayer.connection.client.level();
					Entity copy = entity.getType().create(clientLevel);
					copy.setId(entity.getId());
					copy.setPos(entity.getX(), entity.getY(), entity.getZ());
					clientLevel.addFreshEntity(copy);
				});
			}
		}
		return true;
	}
}
