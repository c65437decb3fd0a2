// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer extends Player {
	public final Connection connection;
	private int containerCounter;
	/** Sends the changes of the open menu to the client's menu, as the game's slot packets do. */
	private final ContainerSynchronizer synchronizer = new ContainerSynchronizer() {
		@Override
		public void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack) {
			connection.send(() -> {
				if (connection.client.containerMenu.containerId == menu.containerId)
					connection.client.containerMenu.getSlot(slot).set(stack);
			});
		}

		@Override
		public void sendCarriedChange(AbstractContainerMenu menu, ItemStack stack) {
			connection.send(() -> connection.client.containerMenu.setCarried(stack));
		}
	};

	public ServerPlayer(ServerLevel level, Connection connection) {
		super(level);
		this.connection = connection;
		inventoryMenu.setSynchronizer(synchronizer);
	}

	/** Opens the provider's menu here and, with the extra data, the same menu and its screen on the client. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Component title = provider.getDisplayName();
		connection.send(() -> MenuScreens.create(menu.getType(), menu.containerId, title, extraData));
		containerMenu = menu;
		menu.setSynchronizer(synchronizer);
		return OptionalInt.of(menu.containerId);
	}

	@Override
	public void closeContainer() {
		containerMenu.removed(this);
		super.closeContainer();
	}

	/** The player's part of a server tick: the tick event, then the open menu's changes go to the client; a menu no longer valid closes. */
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
		containerMenu.broadcastChanges();
		if (!containerMenu.stillValid(this))
			closeContainer();
	}
}
