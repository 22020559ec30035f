// Stand-in of Minecraft's Level for this mod: only what the mod and the loader call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

/** Block states by position (air elsewhere), block entities, entities; effects are recorded, not played. */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final RecipeManager recipes;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockEntity, BlockEntityTicker<?>> tickers = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public record Sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record LevelEvent(Player except, int type, BlockPos pos, int data) {}

    public final List<Sound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected Level(boolean clientSide, RecipeManager recipes, long seed) {
        this.f_46443_ = clientSide;
        this.recipes = recipes;
        this.f_46441_ = RandomSource.create(seed);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = states.get(pos);
        return state != null ? state : Blocks.AIR.m_49966_();
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Replaces the state; the old block's onRemove runs (server side) while its block entity is still there. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored. No neighbour updates, shape updates, lighting or client
        // sync happen, unlike vanilla, where the flags choose which of these run.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) states.remove(pos);
        else states.put(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null && !state.m_60713_(old.m_60734_())) {
            removeBlockEntity(pos);
            existing = null;
        }
        if (existing != null) existing.setBlockState(state);
        else if (state.m_60734_() instanceof EntityBlock entityBlock && m_8055_(pos) == state) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                created.setLevel(this);
                blockEntities.put(pos, created);
                tickers.put(created, entityBlock.m_142354_(this, state, created.getType()));
                created.onLoad();
            }
        }
        return true;
    }

    private void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            tickers.remove(removed);
            removed.setRemoved();
        }
    }

    /**
     * Here the block always becomes air and isMoving is unused. Vanilla puts in the block of the
     * fluid at that position, such as water for a waterlogged block.
     */
    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    /** Breaks the block: level event 2001, its loot as item entities when asked, then air. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // Drops come from the block's getDrops, not from vanilla's loot context. As in removal,
        // the block is replaced by air rather than by its fluid.
        m_5898_(null, 2001, pos, 0);
        if (drop) Containers.m_19002_(this, pos, new SimpleContainer(state.m_60734_().getDrops(state).toArray(new ItemStack[0])));
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> entities() { return entities; }

    /** One game tick: each block entity's ticker (from m_142354_), then each entity's m_8119_. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickOnce() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockEntityTicker ticker = tickers.get(blockEntity);
            if (ticker != null && !blockEntity.isRemoved() && blockEntity.getType().isValid(blockEntity.m_58900_()))
                ticker.tick(this, blockEntity.getBlockPos(), blockEntity.m_58900_(), blockEntity);
        }
        for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.m_8119_();
        entities.removeIf(Entity::isRemoved);
    }

    /**
     * This does nothing, while vanilla tells nearby comparators that the block's output changed.
     */
    public void m_46717_(BlockPos pos, Block block) { }

    public RecipeManager m_7465_() { return recipes; }

    public RegistryAccess m_9598_() { return RegistryAccess.f_243945_; }

    public MinecraftServer m_7654_() { return null; }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(player, type, pos, data));
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
    }

    /**
     * Only the source, x and radius are kept. The y, z and interaction arguments are dropped.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, radius);
        explosions.add(explosion);
        return explosion;
    }

    /**
     * Only TNT is defined, though vanilla has several interaction kinds.
     */
    public enum ExplosionInteraction {
        TNT
    }
}
