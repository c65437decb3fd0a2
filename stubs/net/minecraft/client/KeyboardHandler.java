// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

/** The keys held down, and key presses and typed characters passed to the open screen. */
public class KeyboardHandler {
	public static final int PRESS = 1, RELEASE = 0;
	private final Minecraft minecraft;
	private final Set<Integer> down = new HashSet<>();

	KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void keyPress(int key, int action) {
		if (action == RELEASE) {
			down.remove(key);
		} else if (down.add(key) && minecraft.screen != null) {
			minecraft.screen.keyPressed(key, 0, 0);
		}
	}

	public void charTyped(char codePoint) {
		if (minecraft.screen != null)
			minecraft.screen.charTyped(codePoint, 0);
	}

	public boolean isDown(int key) {
		return down.contains(key);
	}
}
