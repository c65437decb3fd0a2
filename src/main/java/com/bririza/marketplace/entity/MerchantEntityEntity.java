/*
 * Defines a pathfinding mob that, when a player interacts with it, opens the marketplace menu on
 * the server and sends the client the player's block position, so both sides build the menu from
 * the same data.
 */
package com.bririza.marketplace.entity;

import com.bririza.marketplace.world.inventory.MarketplaceGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class MerchantEntityEntity extends PathfinderMob {
	public MerchantEntityEntity(EntityType<MerchantEntityEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Opens the marketplace for the clicking player. The extra data is the player's position,
	 * which the menu reads on both sides.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// This success result is returned on both sides, whether or not a menu opens.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		// Only the server opens menus; the client's screen arrives through the open-menu packet.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("gui.marketplace.marketplace_gui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding the same position that the
					// client receives from the writer passed below.
					return new MarketplaceGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(sourceentity.blockPosition()));
				}
			}, buf -> buf.writeBlockPos(sourceentity.blockPosition()));
		}
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The added values override the base mob defaults, and MarketplaceModEntities registers
		// the built result for this entity type.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
