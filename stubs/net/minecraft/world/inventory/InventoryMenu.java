// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The player's own inventory, open whenever no other menu is. */
public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		for (int i = 0; i < inventory.getContainerSize(); i++)
			addSlot(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
	}

	/** Shift-click moves between the hotbar and the main inventory. */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		ItemStack stack = slots.get(index).getItem();
		ItemStack moved = stack.copy();
		if (!moveItemStackTo(stack, index < 9 ? 9 : 0, index < 9 ? 36 : 9, false))
			return ItemStack.EMPTY;
		slots.get(index).setChanged();
		return moved;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
