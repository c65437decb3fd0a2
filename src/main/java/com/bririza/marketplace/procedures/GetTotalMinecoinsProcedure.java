/*
 * Formats the player's minecoins balance as a whole number. When Shift is held it adds a dollar
 * value of 0.00622 per coin, rounded to cents, so 1000 coins shows "1000 ($6.22)".
 */
package com.bririza.marketplace.procedures;

import com.bririza.marketplace.network.MarketplaceModVariables;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;

public class GetTotalMinecoinsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String return_text = "";
		if (Screen.hasShiftDown()) {
			return_text = Math.round(entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins) + " ($" + Math.round(Math.pow(10, 2) * (0.00622 * Math.round(entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins))) / Math.pow(10, 2) + ")";
		} else {
			return_text = "" + Math.round(entity.getData(MarketplaceModVariables.PLAYER_VARIABLES).minecoins);
		}
		return return_text;
	}
}
