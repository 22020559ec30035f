// Stand-in of Minecraft's EnumProperty for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public class EnumProperty<T extends Enum<T> & net.minecraft.util.StringRepresentable> extends Property<T> {
    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass, values);
    }

    public static <T extends Enum<T> & net.minecraft.util.StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> valueClass) {
        return new EnumProperty<>(name, valueClass, List.of(valueClass.getEnumConstants()));
    }
}
