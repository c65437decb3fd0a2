// Stand-in of Minecraft 1.21.1 (stubs/): the game's client main, doing the host's part alone.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.FMLPaths;

/**
 * Starts the game in --gameDir on a world with --seed, loads the mods, then plays a short session
 * as a player would and prints what the player sees.
 */
public class Main {
	public static final int KEY_ESCAPE = 256, KEY_BACKSPACE = 259, KEY_LEFT_SHIFT = 340;

	public static void main(String[] args) throws Exception {
		List<String> arguments = List.of(args);
		int gameDir = arguments.indexOf("--gameDir"), seed = arguments.indexOf("--seed");
		Minecraft minecraft = start(Path.of(gameDir < 0 ? "run" : arguments.get(gameDir + 1)), seed < 0 ? 12345L : Long.parseLong(arguments.get(seed + 1)));
		give(minecraft, "marketplace:merchant_entity_spawn_egg", 1);
		give(minecraft, "minecraft:diamond", 5);
		give(minecraft, "minecraft:dirt", 1);
		hold(minecraft, "marketplace:merchant_entity_spawn_egg");
		minecraft.gameMode.useItemOn(minecraft.player, InteractionHand.MAIN_HAND, new BlockPos(2, 63, 0));
		minecraft.tick();
		Entity merchant = minecraft.level.getEntities().stream().filter(entity -> !(entity instanceof Player)).findFirst().orElseThrow();
		System.out.println("Spawned: " + BuiltInRegistries.ENTITY_TYPE.getKey(merchant.getType()) + " at " + merchant.blockPosition());
		for (String item : List.of("minecraft:diamond", "minecraft:dirt")) {
			hold(minecraft, item);
			minecraft.gameMode.interact(minecraft.player, merchant);
			minecraft.tick();
			System.out.println("Right-clicked the merchant holding " + item + "; open: " + minecraft.screen.getClass().getSimpleName());
			if (item.endsWith("diamond"))
				press(minecraft, KEY_ESCAPE);
		}
		System.out.println("Listed: " + listed(minecraft) + "; balance " + render(minecraft).get(0));
		typeSearch(minecraft, "dia");
		System.out.println("Searching \"dia\": " + listed(minecraft));
		typeSearch(minecraft, "");
		clickSlot(minecraft, slotHolding(minecraft, "minecraft:diamond"));
		clickSlot(minecraft, 24);
		System.out.println("Selling " + minecraft.player.containerMenu.getSlot(24).getItem() + " is offered " + minecraft.player.containerMenu.getSlot(25).getItem());
		clickSlot(minecraft, 25);
		System.out.println("Sold one; balance " + render(minecraft).get(0));
		clickSlot(minecraft, 0);
		System.out.println("Bought dirt; balance " + render(minecraft).get(0) + "; inventory holds " + minecraft.player.getInventory().items.stream().filter(stack -> !stack.isEmpty()).toList());
		press(minecraft, KEY_LEFT_SHIFT);
		System.out.println("With Shift the balance reads " + render(minecraft).get(0));
		minecraft.keyboardHandler.keyPress(KEY_LEFT_SHIFT, KeyboardHandler.RELEASE);
		System.out.println("merchant.txt: " + Files.readAllLines(FMLPaths.GAMEDIR.get().resolve("marketplace/" + minecraft.serverLevel.getSeed() + "/merchant.txt")));
	}

	public static Minecraft start(Path gameDir, long seed) throws Exception {
		FMLPaths.setGameDir(gameDir);
		Minecraft minecraft = Minecraft.start();
		ModLoader.load();
		minecraft.join(seed);
		return minecraft;
	}

	/** Gives the server player the items, as /give does; the client hears of them at the next tick. */
	public static void give(Minecraft minecraft, String item, int count) {
		minecraft.serverPlayer.getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(item)), count));
		minecraft.tick();
	}

	/** Selects the hotbar slot holding the item, on both sides as the game's carried-item packet does. */
	public static void hold(Minecraft minecraft, String item) {
		int slot = Math.max(0, minecraft.player.getInventory().items.indexOf(minecraft.player.getInventory().items.stream()
				.filter(stack -> !stack.isEmpty() && BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().equals(item)).findFirst().orElse(ItemStack.EMPTY)));
		minecraft.player.getInventory().selected = slot;
		minecraft.serverPlayer.getInventory().selected = slot;
	}

	public static void press(Minecraft minecraft, int key) {
		minecraft.keyboardHandler.keyPress(key, KeyboardHandler.PRESS);
		if (key != KEY_LEFT_SHIFT)
			minecraft.keyboardHandler.keyPress(key, KeyboardHandler.RELEASE);
		minecraft.tick();
	}

	/** Clicks the slot with the menu index on the open screen, then lets a tick pass. */
	public static void clickSlot(Minecraft minecraft, int index) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
		Slot slot = screen.getMenu().getSlot(index);
		screen.mouseClicked(screen.getGuiLeft() + slot.x + 8, screen.getGuiTop() + slot.y + 8, 0);
		minecraft.tick();
	}

	/** Clicks into the screen's search box, clears it, types the text, then lets a tick pass. */
	public static void typeSearch(Minecraft minecraft, String text) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
		screen.mouseClicked(screen.getGuiLeft() + 40, screen.getGuiTop() + 10, 0);
		for (int i = 0; i < 64; i++) {
			minecraft.keyboardHandler.keyPress(KEY_BACKSPACE, KeyboardHandler.PRESS);
			minecraft.keyboardHandler.keyPress(KEY_BACKSPACE, KeyboardHandler.RELEASE);
		}
		text.chars().forEach(c -> minecraft.keyboardHandler.charTyped((char) c));
		minecraft.tick();
	}

	/** The text of one frame of the open screen, hovering the slot with the menu index if given. */
	public static List<String> render(Minecraft minecraft, Optional<Integer> hovered) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
		Slot slot = screen.getMenu().getSlot(hovered.orElse(0));
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, hovered.isPresent() ? screen.getGuiLeft() + slot.x + 8 : 0, hovered.isPresent() ? screen.getGuiTop() + slot.y + 8 : 0, 0);
		return graphics.getDrawnText();
	}

	public static List<String> render(Minecraft minecraft) {
		return render(minecraft, Optional.empty());
	}

	/** The items the client's marketplace lists in slots 0 to 23. */
	public static List<String> listed(Minecraft minecraft) {
		return minecraft.player.containerMenu.slots.subList(0, 24).stream().filter(Slot::hasItem).map(slot -> BuiltInRegistries.ITEM.getKey(slot.getItem().getItem()).toString()).toList();
	}

	private static int slotHolding(Minecraft minecraft, String item) {
		return minecraft.player.containerMenu.slots.stream().filter(slot -> slot.index > 25 && slot.hasItem() && BuiltInRegistries.ITEM.getKey(slot.getItem().getItem()).toString().equals(item)).findFirst().orElseThrow().index;
	}
}
