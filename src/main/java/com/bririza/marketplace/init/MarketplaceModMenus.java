/*
 * Registers one menu type for the marketplace screen, so both sides agree on an id when the menu
 * is opened.
 */
package com.bririza.marketplace.init;

import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MarketplaceModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "marketplace");
	/**
	 * IMenuTypeExtension.create builds a type whose factory also receives the extra data buffer
	 * sent on opening, so the menu constructor must accept that buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MarketplaceGUIMenu>> MARKETPLACE_GUI = REGISTRY.register("marketplace_gui",
			() -> IMenuTypeExtension.create(MarketplaceGUIMenu::new));
}
