// Stand-in of Minecraft's ContainerLevelAccess for this mod: only what the mod and the loader call.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
        @Override public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f) { return Optional.empty(); }
    };

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f) { return Optional.ofNullable(f.apply(level, pos)); }
        };
    }

    <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> f);

    default <T> T evaluate(BiFunction<Level, BlockPos, T> f, T otherwise) { return evaluate(f).orElse(otherwise); }

    default void m_39292_(BiConsumer<Level, BlockPos> action) {
        evaluate((level, pos) -> { action.accept(level, pos); return null; });
    }
}
