// Stand-in of Minecraft's LevelAccessor for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_7471_(BlockPos pos, boolean isMoving);

    boolean m_46961_(BlockPos pos, boolean drop);

    boolean m_7967_(Entity entity);

    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_5898_(Player player, int type, BlockPos pos, int data);

    MinecraftServer m_7654_();
}
