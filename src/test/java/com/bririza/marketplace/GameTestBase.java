package com.bririza.marketplace;

import com.bririza.marketplace.entity.MerchantEntityEntity;
import com.bririza.marketplace.network.MarketplaceModVariables;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the stand-in game with the mod once per test JVM, since the game's registries are static,
 * and spawns one merchant from its egg. Each test starts with the marketplace closed, an empty
 * inventory, no coins and no merchant.txt.
 */
public abstract class GameTestBase {
	static final long SEED = 4242;
	static final Minecraft mc;
	static final Entity merchant;

	static {
		try {
			mc = Main.start(Files.createTempDirectory("marketplace-game"), SEED);
			merchant = spawnMerchant();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Uses a spawn egg on the ground and gives the client's copy of the merchant it made. */
	static Entity spawnMerchant() {
		Main.give(mc, "marketplace:merchant_entity_spawn_egg", 1);
		Main.hold(mc, "marketplace:merchant_entity_spawn_egg");
		mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockPos(2, 63, 0));
		mc.tick();
		return mc.level.getEntities().stream().filter(entity -> entity instanceof MerchantEntityEntity).findFirst().orElseThrow();
	}

	@BeforeEach
	void resetPlayer() throws IOException {
		if (mc.screen != null)
			Main.press(mc, Main.KEY_ESCAPE);
		shift(false);
		mc.serverPlayer.getInventory().items.replaceAll(stack -> ItemStack.EMPTY);
		setBalance(0);
		Files.deleteIfExists(merchantFile());
	}

	static Path merchantFile() {
		return FMLPaths.GAMEDIR.get().resolve("marketplace/" + SEED + "/merchant.txt");
	}

	static void shift(boolean down) {
		mc.keyboardHandler.keyPress(Main.KEY_LEFT_SHIFT, down ? KeyboardHandler.PRESS : KeyboardHandler.RELEASE);
	}

	static void setBalance(double minecoins) {
		MarketplaceModVariables.PlayerVariables vars = mc.serverPlayer.getData(MarketplaceModVariables.PLAYER_VARIABLES);
		vars.minecoins = minecoins;
		vars.syncPlayerVariables(mc.serverPlayer);
		mc.tick();
	}

	static double balance() {
		return mc.serverPlayer.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins;
	}

	/** Right-clicks the merchant holding the item, or with an empty hand for "". */
	static void rightClickMerchant(String item) {
		Main.hold(mc, item);
		mc.gameMode.interact(mc.player, merchant);
		mc.tick();
	}

	/** Opens the marketplace with merchant.txt holding these lines, and lets it list them. */
	static void openWith(String... lines) throws IOException {
		Files.createDirectories(merchantFile().getParent());
		Files.write(merchantFile(), List.of(lines));
		rightClickMerchant("");
		mc.tick();
	}

	/** Picks up the stack from the inventory slot holding the item and puts it into the sell slot. */
	static void putUpForSale(String item, int count) {
		Main.give(mc, item, count);
		int held = mc.player.containerMenu.slots.stream().filter(slot -> slot.index > 25 && slot.hasItem()).findFirst().orElseThrow().index;
		Main.clickSlot(mc, held);
		Main.clickSlot(mc, 24);
	}

	/** The stack a menu slot shows on the client. */
	static ItemStack shown(int menuIndex) {
		return mc.player.containerMenu.getSlot(menuIndex).getItem();
	}

	static int count(String item) {
		return mc.serverPlayer.getInventory().items.stream().filter(stack -> stack.getItem().toString().equals(item)).mapToInt(ItemStack::getCount).sum();
	}
}
