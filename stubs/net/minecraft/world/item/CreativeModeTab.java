// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();

	/** What the tab shows, as BuildCreativeModeTabContentsEvent filled it. */
	public Collection<ItemStack> getDisplayItems() {
		return displayItems;
	}
}
