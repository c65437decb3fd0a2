/*
 * When a player right-clicks a merchant entity while holding something in the main hand, this
 * records the held item's registry id in a per-world list file named merchant.txt. The event
 * handler passes control to the private execute. That method first copies the list to
 * old_merchant.txt and then scans the list for the id. If the id is absent, it rewrites the list
 * with that id on top, followed by every line of the copy. The copy has to happen first, because
 * the rewrite truncates merchant.txt.
 */
package com.bririza.marketplace.procedures;

import com.bririza.marketplace.MarketplaceMod;
import com.bririza.marketplace.entity.MerchantEntityEntity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.apache.commons.io.FileUtils;

@EventBusSubscriber
public class DoUnlockItemProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Interact events can fire once per hand, so any event for a hand other than the player's
		// reported used hand is dropped here.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Entry point for callers without an event; the event is passed as null.
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		boolean check = false;
		File marketplace_file = new File("");
		File file_copy = new File("");
		// A non-living source yields ItemStack.EMPTY, whose item is air, so it is skipped along
		// with empty hands and any target that is not a merchant.
		if (((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) && (entity instanceof MerchantEntityEntity)) {
			check = false;
			// Path is <game dir>/marketplace/<seed>/merchant.txt. A level that is not a
			// ServerLevel uses 0 as the seed folder.
			marketplace_file = new File((FMLPaths.GAMEDIR.get().toString() + "/marketplace/" + (world instanceof ServerLevel _serverLevel ? _serverLevel.getSeed() : 0)), File.separator + "merchant.txt");
			try {
				// The backup is taken before anything else touches the list. On the first use
				// merchant.txt does not exist yet, so the copy fails and only the error is logged.
				FileUtils.copyFile(marketplace_file,
						new File(FMLPaths.GAMEDIR.get().toString() + "/marketplace/" + (world instanceof ServerLevel _serverLevel ? _serverLevel.getSeed() : 0) + "/" + "old_merchant.txt"));
			} catch (IOException e) {
				MarketplaceMod.LOGGER.error(e);
			}
			marketplace_file = new File((FMLPaths.GAMEDIR.get().toString() + "/marketplace/" + (world instanceof ServerLevel _serverLevel ? _serverLevel.getSeed() : 0)), File.separator + "merchant.txt");
			file_copy = new File((FMLPaths.GAMEDIR.get().toString() + "/marketplace/" + (world instanceof ServerLevel _serverLevel ? _serverLevel.getSeed() : 0)), File.separator + "old_merchant.txt");
			// Creating the folder and an empty file lets the reader below open it instead of
			// failing.
			if (!marketplace_file.isFile()) {
				try {
					marketplace_file.getParentFile().mkdirs();
					marketplace_file.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			try {
				BufferedReader file_reader = new BufferedReader(new FileReader(marketplace_file));
				String file_text = "";
				while ((file_text = file_reader.readLine()) != null) {
					// Each whole line is compared with the namespaced id, for example
					// minecraft:diamond. A match sets check and the loop still reads to the end.
					if (BuiltInRegistries.ITEM.getKey((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem()).toString().equals(file_text)) {
						check = true;
					}
				}
				file_reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (!check) {
				// Rewrite the list with the held item first, then append the previous entries from the backup
				try {
					// Opening with append set to false empties the list, so the held id becomes
					// its first line.
					FileWriter marketplace_file_Writer = new FileWriter(marketplace_file, false);
					BufferedWriter marketplace_file_bw = new BufferedWriter(marketplace_file_Writer);
					marketplace_file_bw.write((BuiltInRegistries.ITEM.getKey((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem()).toString()));
					marketplace_file_bw.newLine();
					marketplace_file_bw.close();
					marketplace_file_Writer.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				try {
					// Lines are restored from the backup in order, so a list of a and b becomes c,
					// a, b after clicking with c. With no backup, the read fails and the list
					// keeps only the new id.
					BufferedReader file_reader = new BufferedReader(new FileReader(file_copy));
					String file_text = "";
					while ((file_text = file_reader.readLine()) != null) {
						try {
							// Each restored line reopens the file in append mode, which keeps the
							// freshly written first line in place.
							FileWriter marketplace_file_Writer = new FileWriter(marketplace_file, true);
							BufferedWriter marketplace_file_bw = new BufferedWriter(marketplace_file_Writer);
							marketplace_file_bw.write((file_text));
							marketplace_file_bw.newLine();
							marketplace_file_bw.close();
							marketplace_file_Writer.close();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					}
					file_reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
