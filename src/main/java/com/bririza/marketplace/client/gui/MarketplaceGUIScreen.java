/*
 * Draws the marketplace container screen: a 176 by 200 textured panel, the balance text from
 * GetTotalMinecoinsProcedure, and a search box that is shared through the menu's static guistate
 * map.
 */
package com.bririza.marketplace.client.gui;

import com.bririza.marketplace.procedures.GetTotalMinecoinsProcedure;
import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class MarketplaceGUIScreen extends AbstractContainerScreen<MarketplaceGUIMenu> {
	/**
	 * Static and shared with the menu class, so every screen instance writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = MarketplaceGUIMenu.guistate;
	private final Player entity;
	EditBox Search;

	public MarketplaceGUIScreen(MarketplaceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 200;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("marketplace:textures/screens/marketplace_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The box is added with addWidget, which gives it input but does not draw it, so it is
		// drawn here after the panel.
		Search.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it closes the container even while the search box has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box is focused, its result is returned without falling through, so typing
		// letters such as the inventory key does not close the screen.
		if (Search.isFocused())
			return Search.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	/**
	 * The balance, with its dollar value while Shift is held.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn relative to the panel's corner, so 6, 7 sits near its top left.
		guiGraphics.drawString(this.font, GetTotalMinecoinsProcedure.execute(entity), 6, 7, -12829636, false);
	}

	/**
	 * The search box goes into guistate as "text:Search", where SetUpMarketplaceProcedure reads it.
	 */
	@Override
	public void init() {
		super.init();
		// init runs again whenever the screen is resized, replacing the box and its guistate
		// entry.
		Search = new EditBox(this.font, this.leftPos + 29, this.topPos + 5, 118, 18, Component.translatable("gui.marketplace.marketplace_gui.Search"));
		Search.setMaxLength(32767);
		guistate.put("text:Search", Search);
		this.addWidget(this.Search);
	}
}
