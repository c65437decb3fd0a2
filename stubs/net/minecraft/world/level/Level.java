// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps entities by id and accepts every new one, with no chunks at all.
 */
public abstract class Level implements LevelAccessor {
	/** Chunks load this far around each player, in chunks. */
	private static final int VIEW_DISTANCE = 10;
	private final boolean isClientSide;
	private final List<Player> players = new ArrayList<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public List<Player> players() {
		return players;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
		if (entity instanceof Player player)
			players.add(player);
		return true;
	}

	@Nullable
	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public List<Entity> getEntities() {
		return List.copyOf(entities.values());
	}

	public boolean hasChunkAt(BlockPos pos) {
		// A chunk counts as loaded only by nearness to a player, not by any chunk source as in the
		// game.
		return players.stream().anyMatch(player -> Math.abs((player.blockPosition().getX() >> 4) - (pos.getX() >> 4)) <= VIEW_DISTANCE
				&& Math.abs((player.blockPosition().getZ() >> 4) - (pos.getZ() >> 4)) <= VIEW_DISTANCE);
	}
}
