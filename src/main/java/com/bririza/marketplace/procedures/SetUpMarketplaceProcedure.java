/*
 * Fills the first 24 slots of the player's open menu with one of each item listed in merchant.txt,
 * one registry id per line, optionally filtered by the GUI's search box. It stores whether a
 * search is active in synced player data, counts matching lines in one read, and places the
 * matching items in order in a second read. When searching, it then fills the slots past the match
 * count with air. Slots are reached through a container menu that supplies a map from index to
 * Slot.
 */
package com.bririza.marketplace.procedures;

import com.bririza.marketplace.network.MarketplaceModVariables;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.FMLPaths;

public class SetUpMarketplaceProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		// A missing "text:Search" entry in guistate is treated as empty search text everywhere
		// below.
		if (entity == null || guistate == null)
			return;
		double slot = 0;
		double slot2 = 0;
		double current_count = 0;
		File marketplace_file = new File("");
		// Builds <game dir>/marketplace/<seed>/merchant.txt; a level that is not a ServerLevel
		// uses folder 0, so all such calls share one file.
		marketplace_file = new File((FMLPaths.GAMEDIR.get().toString() + "/marketplace/" + (world instanceof ServerLevel _srclvl ? _srclvl.getSeed() : 0)), File.separator + "merchant.txt");
		// Creating an empty file here keeps both read passes from failing on a first run; an empty
		// file matches nothing and, without a search, leaves every slot as it was.
		if (!marketplace_file.isFile()) {
			try {
				marketplace_file.getParentFile().mkdirs();
				marketplace_file.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// The flag is stored and synced before either read because the placement and clearing
		// steps read it back from player data, not from the text box.
		if (((guistate.containsKey("text:Search") ? ((EditBox) guistate.get("text:Search")).getValue() : "")).equals("")) {
			{
				MarketplaceModVariables.PlayerVariables _vars = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES);
				_vars.searchbar = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				MarketplaceModVariables.PlayerVariables _vars = entity.getData(MarketplaceModVariables.PLAYER_VARIABLES);
				_vars.searchbar = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		current_count = 0;
		try {
			BufferedReader marketplace_fileReader = new BufferedReader(new FileReader(marketplace_file));
			String stringiterator = "";
			while ((stringiterator = marketplace_fileReader.readLine()) != null) {
				// The search text is tested as typed against upper-case and lower-case copies of
				// the line with "[" removed, so "dia" and "DIA" both match "minecraft:diamond" but
				// "Dia" matches neither; empty text matches every line.
				if ((stringiterator.toUpperCase().replace("[", "")).contains(guistate.containsKey("text:Search") ? ((EditBox) guistate.get("text:Search")).getValue() : "")
						|| (stringiterator.toLowerCase().replace("[", "")).contains(guistate.containsKey("text:Search") ? ((EditBox) guistate.get("text:Search")).getValue() : "")) {
					current_count = current_count + 1;
				}
			}
			marketplace_fileReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The second read repeats the same test, so its matches line up with the count from the
		// first.
		try (BufferedReader marketplace_fileReader = new BufferedReader(new FileReader(marketplace_file))) {
			String stringiterator = "";
			while ((stringiterator = marketplace_fileReader.readLine()) != null) {
				if ((stringiterator.toUpperCase().replace("[", "")).contains(guistate.containsKey("text:Search") ? ((EditBox) guistate.get("text:Search")).getValue() : "")
						|| ((stringiterator.toLowerCase().replace("[", "")).contains(guistate.containsKey("text:Search") ? ((EditBox) guistate.get("text:Search")).getValue() : ""))) {
					if ((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).searchbar) {
						// Only slots 0 to 23 are written; further matches are read but not placed.
						if (!(slot > 23)) {
							{
								Object _slt = (Object) (slot);
								if (_slt instanceof Double _dbl && entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map) {
									// The line, lower-cased, is parsed as a registry id, and one
									// item of it is put in the slot before the change is
									// broadcast.
									ItemStack _setstack = new ItemStack((ItemLike) BuiltInRegistries.ITEM.get(ResourceLocation.parse(stringiterator.toLowerCase(Locale.ENGLISH)))).copy();
									_setstack.setCount(1);
									((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get(_dbl.intValue())).set(_setstack);
									((Player) entity).containerMenu.broadcastChanges();
								}
							} ;
							slot = slot + 1;
						}
					} else {
						if (!(slot > 23)) {
							{
								Object _slt = (Object) (slot);
								if (_slt instanceof Double _dbl && entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map) {
									ItemStack _setstack = new ItemStack((ItemLike) BuiltInRegistries.ITEM.get(ResourceLocation.parse(stringiterator.toLowerCase(Locale.ENGLISH)))).copy();
									_setstack.setCount(1);
									((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get(_dbl.intValue())).set(_setstack);
									((Player) entity).containerMenu.broadcastChanges();
								}
							} ;
						}
						// This branch advances the counter on every match, unlike the search
						// branch, but since writes stop past 23 the same slots are filled.
						slot = slot + 1;
					}
				}
			}
			if ((entity.getData(MarketplaceModVariables.PLAYER_VARIABLES)).searchbar) {
				// clear the slots after the last matching entry
				slot2 = current_count;
				// Starting at the match count, this blanks each remaining slot up to 23: with 5
				// matches, slots 5 to 23 get air; with 30 matches nothing is cleared.
				for (int index0 = 0; index0 < (int) 24; index0++) {
					if (!(slot2 > 23)) {
						{
							Object _slt = (Object) (slot2);
							if (_slt instanceof Double _dbl && entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map) {
								ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
								_setstack.setCount(1);
								((Slot) ((Map) ((Supplier) _player.containerMenu).get()).get(_dbl.intValue())).set(_setstack);
								((Player) entity).containerMenu.broadcastChanges();
							}
						} ;
					}
					slot2 = slot2 + 1;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
