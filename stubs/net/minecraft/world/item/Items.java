// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/** The few vanilla items that the price tags, the tests and the example use. */
public class Items {
	public static final Item AIR = registerBlock("air", Blocks.AIR);
	public static final Item DIRT = register("dirt", new Item.Properties());
	public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
	public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
	public static final Item DIAMOND = register("diamond", new Item.Properties());
	public static final Item EMERALD = register("emerald", new Item.Properties());

	private static Item registerBlock(String id, net.minecraft.world.level.block.Block block) {
		Item item = register(id, new Item.Properties());
		Item.BY_BLOCK.put(block, item);
		return item;
	}

	private static Item register(String id, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(properties));
	}
}
