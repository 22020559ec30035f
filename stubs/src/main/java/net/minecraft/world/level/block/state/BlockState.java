// Stand-in of Minecraft's BlockState for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.ToolAction;

/** One combination of a block's property values. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.getStateDefinition().state(changed);
    }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }

    public boolean m_60795_() { return block == Blocks.AIR; }

    public boolean m_60629_(BlockPlaceContext context) { return block.properties.replaceable; }

    public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }

    public MenuProvider m_60750_(Level level, BlockPos pos) { return block.getMenuProvider(this, level, pos); }

    public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }

    public SoundType getSoundType() { return block.properties.soundType; }

    /** Forge's tool modification (the axe's actions): the changed state, or null when the held item cannot do it to this block. */
    public BlockState getToolModifiedState(UseOnContext context, ToolAction action, boolean simulate) {
        if (!context.m_43722_().canPerformAction(action)) return null;
        Block changed = Blocks.AXE_MODIFIED.getOrDefault(action, Map.of()).get(block);
        // This gives the target block's default state, so values such as a log's axis are not
        // carried over as the game does when stripping, and simulate is ignored.
        return changed == null ? null : changed.m_49966_();
    }

    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
