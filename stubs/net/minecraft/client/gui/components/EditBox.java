// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/** A one-line text field: typing appends while it has the focus, backspace removes the last character. */
public class EditBox implements GuiEventListener {
	private static final int KEY_BACKSPACE = 259;
	private final Font font;
	private final int x, y, width, height;
	private String value = "";
	private int maxLength = 32;
	private boolean focused;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		if (!focused || codePoint < ' ')
			return false;
		setValue(value + codePoint);
		return true;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Only backspace is handled, always removing the last character, since this stub keeps no
		// cursor or selection, unlike the game's EditBox.
		if (!focused || keyCode != KEY_BACKSPACE || value.isEmpty())
			return false;
		value = value.substring(0, value.length() - 1);
		return true;
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	@Override
	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean isFocused() {
		return focused;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draws just the text, with no border, background or cursor.
		guiGraphics.drawString(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
	}
}
