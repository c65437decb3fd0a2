package com.bririza.marketplace.world.inventory;

import com.bririza.marketplace.init.MarketplaceModMenus;
import com.bririza.marketplace.network.MarketplaceGUISlotMessage;
import com.bririza.marketplace.procedures.IfNotAffordable0Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable10Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable11Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable12Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable13Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable14Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable15Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable16Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable17Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable18Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable19Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable1Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable20Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable21Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable22Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable23Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable2Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable3Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable4Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable5Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable6Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable7Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable8Procedure;
import com.bririza.marketplace.procedures.IfNotAffordable9Procedure;
import com.bririza.marketplace.procedures.SetUpMarketplaceProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Slots 0 to 23 list the unlocked items, slot 100 takes an item to sell and slot 101 offers its
 * Minecoins. The custom slots are handed out by id through get().
 */
@EventBusSubscriber
public class MarketplaceGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * The procedure at index N tells whether the item in listing slot N can't be bought now.
	 */
	private static final List<Predicate<Entity>> NOT_AFFORDABLE = List.of(
			IfNotAffordable0Procedure::execute, IfNotAffordable1Procedure::execute, IfNotAffordable2Procedure::execute, IfNotAffordable3Procedure::execute,
			IfNotAffordable4Procedure::execute, IfNotAffordable5Procedure::execute, IfNotAffordable6Procedure::execute, IfNotAffordable7Procedure::execute,
			IfNotAffordable8Procedure::execute, IfNotAffordable9Procedure::execute, IfNotAffordable10Procedure::execute, IfNotAffordable11Procedure::execute,
			IfNotAffordable12Procedure::execute, IfNotAffordable13Procedure::execute, IfNotAffordable14Procedure::execute, IfNotAffordable15Procedure::execute,
			IfNotAffordable16Procedure::execute, IfNotAffordable17Procedure::execute, IfNotAffordable18Procedure::execute, IfNotAffordable19Procedure::execute,
			IfNotAffordable20Procedure::execute, IfNotAffordable21Procedure::execute, IfNotAffordable22Procedure::execute, IfNotAffordable23Procedure::execute);
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Whether the slot action at hand comes from a Shift-click: set by each click on either side,
	 * and on the server also by each slot message, as the client sent it.
	 */
	public boolean shift;
	private final SimpleContainer internal = new SimpleContainer(102);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MarketplaceGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MarketplaceModMenus.MARKETPLACE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// The listing shows copies, so nothing can be put in.
		for (int i = 0; i < 24; i++) {
			final int slotid = i;
			this.customSlots.put(slotid, this.addSlot(new Slot(internal, slotid, 17 + (slotid % 8) * 18, 26 + (slotid / 8) * 18) {
				@Override
				public boolean mayPickup(Player entity) {
					return !NOT_AFFORDABLE.get(slotid).test(entity);
				}

				@Override
				public void onTake(Player entity, ItemStack stack) {
					super.onTake(entity, stack);
					slotChanged(slotid, 1, 0);
				}

				@Override
				public void onQuickCraft(ItemStack a, ItemStack b) {
					super.onQuickCraft(a, b);
					slotChanged(slotid, 2, b.getCount() - a.getCount());
				}

				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
		}
		this.customSlots.put(100, this.addSlot(new Slot(internal, 100, 61, 84) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(100, 0, 0);
			}

			@Override
			public void onTake(Player entity, ItemStack stack) {
				super.onTake(entity, stack);
				slotChanged(100, 1, 0);
			}

			@Override
			public void onQuickCraft(ItemStack a, ItemStack b) {
				super.onQuickCraft(a, b);
				slotChanged(100, 2, b.getCount() - a.getCount());
			}
		}));
		this.customSlots.put(101, this.addSlot(new Slot(internal, 101, 97, 84) {
			@Override
			public void onTake(Player entity, ItemStack stack) {
				super.onTake(entity, stack);
				slotChanged(101, 1, 0);
			}

			@Override
			public void onQuickCraft(ItemStack a, ItemStack b) {
				super.onQuickCraft(a, b);
				slotChanged(101, 2, b.getCount() - a.getCount());
			}

			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 118 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 176));
	}

	@Override
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		shift = clickType == ClickType.QUICK_MOVE;
		super.clicked(slotId, button, clickType, player);
	}

	/**
	 * The player's Shift as the marketplace knows it, so the rules read the buyer's own click and
	 * not the keyboard of the machine they run on.
	 */
	public static boolean hasShiftDown(Entity entity) {
		return entity instanceof Player player && player.containerMenu instanceof MarketplaceGUIMenu menu && menu.shift;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click moves a custom slot's stack into the player's inventory, and an inventory stack
	 * into the first custom slot that takes it, which is slot 100.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < 26) {
				if (!this.moveItemStackTo(itemstack1, 26, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 26, false)) {
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Gives back the item left for sale. The listing and the offered coins are only copies.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (playerIn instanceof ServerPlayer serverPlayer)
			serverPlayer.getInventory().placeItemBackInInventory(internal.removeItemNoUpdate(100));
	}

	/**
	 * On the client, a slot change goes to the server and is also handled at once here.
	 */
	private void slotChanged(int slotid, int ctype, int meta) {
		if (this.world != null && this.world.isClientSide()) {
			PacketDistributor.sendToServer(new MarketplaceGUISlotMessage(slotid, x, y, z, ctype, meta, shift));
			MarketplaceGUISlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * While the marketplace is open, each tick of its player lists merchant.txt in slots 0 to 23.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof MarketplaceGUIMenu) {
			Level world = entity.level();
			SetUpMarketplaceProcedure.execute(world, entity, guistate);
		}
	}
}
