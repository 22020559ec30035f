/*
 * Forge event handlers that gate on and bill battery charge for any held ElectricTool. A left
 * click records the struck face for each player. The later break event charges the battery,
 * cancels the break when none is left, and for an excavator also breaks the eight surrounding
 * blocks in the plane of that face. Attacks are gated and charged the same way, and logout drops
 * the per-player state.
 */
package com.ZensaTec.ModItems.electrictools;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zensatec", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ElectricToolEvents {

    /**
     * Face from the latest left click on a block, keyed by player id. It is removed once a break
     * is charged, so a later break cannot reuse a stale face.
     */
    private static final Map<UUID, Direction> LAST_HIT_FACE = new ConcurrentHashMap<>();
    // Players whose surrounding blocks are being broken; their nested break events are skipped
    private static final Set<UUID> EXCAVATING = ConcurrentHashMap.newKeySet();

    private ElectricToolEvents() {
    }

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof ElectricTool)) {
            return;
        }

        // The face is stored before the battery check, so it is kept even when the click is
        // cancelled.
        Direction face = event.getFace();
        if (face != null) {
            LAST_HIT_FACE.put(player.m_20148_(), face);
        }

        if (!ElectricToolBatteryHelper.hasUsableBattery(player)) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBreakBlock(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof ElectricTool)) {
            return;
        }

        UUID playerId = player.m_20148_();
        if (EXCAVATING.contains(playerId)) {
            return;
        }

        if (!ElectricToolBatteryHelper.consumeBattery(player)) {
            event.setCanceled(true);
            return;
        }

        if (held.m_41720_() instanceof ElectricExcavatorItem
                && player instanceof ServerPlayer serverPlayer
                && player.m_9236_() instanceof ServerLevel serverLevel) {
            Direction hitFace = LAST_HIT_FACE.remove(playerId);
            // Falls back to UP when no face was recorded, which makes the ring of extra blocks
            // horizontal.
            if (hitFace == null) {
                hitFace = Direction.UP;
            }
            breakSurroundingBlocks(serverPlayer, serverLevel, event.getPos(), hitFace);
        } else {
            LAST_HIT_FACE.remove(playerId);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof ElectricTool)) {
            return;
        }

        if (!ElectricToolBatteryHelper.hasUsableBattery(player)) {
            event.setCanceled(true);
            return;
        }

        // The battery gate applies on both sides, but charge is taken only when the level's
        // f_46443_ flag is clear.
        if (!player.m_9236_().f_46443_) {
            ElectricToolBatteryHelper.consumeBattery(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID id = event.getEntity().m_20148_();
        LAST_HIT_FACE.remove(id);
        EXCAVATING.remove(id);
    }

    private static void breakSurroundingBlocks(ServerPlayer player, ServerLevel level, BlockPos center, Direction face) {
        UUID playerId = player.m_20148_();
        // add returns false when the player is already excavating, which stops recursion.
        if (!EXCAVATING.add(playerId)) {
            return;
        }

        try {
            // The face's axis picks the plane. For example, a face on axis Z gives offsets (first,
            // second, 0): a 3x3 ring in X and Y with the centre skipped, which leaves eight
            // targets.
            Direction.Axis axis = face.m_122434_();
            for (int first = -1; first <= 1; first++) {
                for (int second = -1; second <= 1; second++) {
                    if (first == 0 && second == 0) {
                        continue;
                    }
                    BlockPos target = switch (axis) {
                        case X -> center.m_7918_(0, first, second);
                        case Y -> center.m_7918_(first, 0, second);
                        case Z -> center.m_7918_(first, second, 0);
                    };
                    BlockState targetState = level.m_8055_(target);
                    // Skips targets whose m_60795_ check holds or whose m_60800_ value is
                    // negative.
                    if (targetState.m_60795_() || targetState.m_60800_(level, target) < 0.0F) {
                        continue;
                    }
                    // Any break event raised through f_8941_.m_9280_ for this player returns early
                    // in onBreakBlock while EXCAVATING holds them.
                    player.f_8941_.m_9280_(target);
                }
            }
        } finally {
            // Clearing the flag in finally means a throwing break cannot leave the player's later
            // breaks ignored.
            EXCAVATING.remove(playerId);
        }
    }
}
