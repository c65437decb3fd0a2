/*
 * A plain item with default properties and no behaviour of its own.
 */
package com.bririza.marketplace.item;

import net.minecraft.world.item.Item;

public class MinecoinItem extends Item {
	public MinecoinItem() {
		super(new Item.Properties());
	}
}
