// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	/** What the client last heard of each slot and of the carried stack. */
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	private ItemStack remoteCarried = ItemStack.EMPTY;
	@Nullable
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		remoteSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/** Sends the whole menu to the client, then each change that broadcastChanges finds. */
	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		for (int i = 0; i < slots.size(); i++)
			remoteSlots.set(i, ItemStack.EMPTY);
		remoteCarried = ItemStack.EMPTY;
		broadcastChanges();
	}

	/** The server learns what the client carries after it predicted a click. */
	public void setRemoteCarried(ItemStack stack) {
		remoteCarried = stack.copy();
	}

	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack current = slots.get(i).getItem();
			if (!ItemStack.matches(remoteSlots.get(i), current)) {
				remoteSlots.set(i, current.copy());
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, current.copy());
			}
		}
		if (!ItemStack.matches(remoteCarried, carried)) {
			remoteCarried = carried.copy();
			if (synchronizer != null)
				synchronizer.sendCarriedChange(this, carried.copy());
		}
	}

	/** A left (0) or right (1) click on a slot: pick up, put down, swap, or with QUICK_MOVE a Shift-click. */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			if (!slot.mayPickup(player))
				return;
			for (ItemStack moved = quickMoveStack(player, slotId); !moved.isEmpty() && ItemStack.isSameItemSameComponents(slot.getItem(), moved);)
				moved = quickMoveStack(player, slotId);
			return;
		}
		ItemStack inSlot = slot.getItem();
		if (inSlot.isEmpty()) {
			carried = slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
		} else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				carried = slot.safeTake(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2, player);
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				if (slot.mayPlace(carried))
					carried = slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
				else if (carried.getCount() < carried.getMaxStackSize())
					carried.grow(slot.safeTake(carried.getMaxStackSize() - carried.getCount(), player).getCount());
			} else if (slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
				slot.set(carried);
				carried = inSlot;
			}
		}
		slot.setChanged();
	}

	/** Moves the stack into the slots from start to end: first onto stacks of the same item, then into empty slots. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack target = slot.getItem();
				if (!slot.mayPlace(stack) || (pass == 0) == target.isEmpty() || pass == 0 && !ItemStack.isSameItemSameComponents(stack, target))
					continue;
				int count = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - target.getCount());
				if (count <= 0)
					continue;
				if (pass == 0)
					target.grow(stack.split(count).getCount());
				else
					slot.set(stack.split(count));
				slot.setChanged();
				moved = true;
			}
		}
		return moved;
	}

	/** On closing, the server gives back the carried stack. */
	public void removed(Player player) {
		if (player instanceof ServerPlayer && !carried.isEmpty())
			player.getInventory().placeItemBackInInventory(carried);
		carried = ItemStack.EMPTY;
	}
}
