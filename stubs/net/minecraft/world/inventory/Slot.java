// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	/** The slot's place in its menu. */
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	/** Called by quick moves out of the slot with the stack after and before; a crafting result counts what was made, a plain slot does nothing. */
	public void onQuickCraft(ItemStack stack, ItemStack before) {
	}

	public void onTake(Player player, ItemStack stack) {
		setChanged();
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public boolean hasItem() {
		return !getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	/** A hook for slots that act on a change; the stand-in's containers keep no listeners of their own. */
	public void setChanged() {
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
	}

	public ItemStack remove(int amount) {
		return container.removeItem(slot, amount);
	}

	/** Takes up to count items into the player's hand, if the slot lets them go. */
	public ItemStack safeTake(int count, Player player) {
		ItemStack taken = mayPickup(player) ? remove(count) : ItemStack.EMPTY;
		if (!taken.isEmpty()) {
			if (getItem().isEmpty())
				set(ItemStack.EMPTY);
			onTake(player, taken);
		}
		return taken;
	}

	/** Puts up to count items of the stack into the slot, if it takes them; returns what is left. */
	public ItemStack safeInsert(ItemStack stack, int count) {
		ItemStack current = getItem();
		int moved = Math.min(Math.min(count, stack.getCount()), getMaxStackSize(stack) - current.getCount());
		if (stack.isEmpty() || !mayPlace(stack) || moved <= 0)
			return stack;
		if (current.isEmpty()) {
			set(stack.split(moved));
		} else if (ItemStack.isSameItemSameComponents(current, stack)) {
			stack.shrink(moved);
			current.grow(moved);
			set(current);
		}
		return stack;
	}
}
