// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Keeps its widgets in a list and sends keys and typed characters to the focused one. In this
 * stub, render draws nothing, while the game's Screen draws its background and renderable widgets.
 */
public abstract class Screen {
	private static final int KEY_ESCAPE = 256, KEY_LEFT_SHIFT = 340, KEY_RIGHT_SHIFT = 344;
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<GuiEventListener> children = new ArrayList<>();
	@Nullable
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.title = title;
	}

	public static boolean hasShiftDown() {
		return Minecraft.getInstance().keyboardHandler.isDown(KEY_LEFT_SHIFT) || Minecraft.getInstance().keyboardHandler.isDown(KEY_RIGHT_SHIFT);
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends GuiEventListener> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	/** A click focuses the widget under the mouse. */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : children) {
			// Here a widget takes the focus as soon as the mouse is over it, whatever its own
			// mouseClicked returns. The game focuses a child only when that child's mouseClicked
			// returns true.
			if (child.isMouseOver(mouseX, mouseY)) {
				setFocused(child);
				child.mouseClicked(mouseX, mouseY, button);
				return true;
			}
		}
		setFocused(null);
		return false;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == KEY_ESCAPE) {
			onClose();
			return true;
		}
		return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
	}

	public boolean charTyped(char codePoint, int modifiers) {
		return focused != null && focused.charTyped(codePoint, modifiers);
	}

	public void setFocused(@Nullable GuiEventListener listener) {
		if (focused != null)
			focused.setFocused(false);
		focused = listener;
		if (listener != null)
			listener.setFocused(true);
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void removed() {
	}
}
