// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	/** The two colours only tint the egg's icon, which the stand-in does not draw. */
	public SpawnEggItem(Properties properties, int backgroundColor, int highlightColor) {
		super(properties);
	}

	public EntityType<?> getType(ItemStack stack) {
		throw new UnsupportedOperationException("the stand-in has no vanilla spawn eggs");
	}

	/** On the server, spawns the egg's entity on the clicked block and uses up one egg. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		getType(context.getItemInHand()).spawn(level, context.getClickedPos());
		context.getItemInHand().shrink(1);
		return InteractionResult.CONSUME;
	}
}
