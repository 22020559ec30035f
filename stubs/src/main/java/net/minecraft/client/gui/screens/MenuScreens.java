// Stand-in of Minecraft's MenuScreens for this mod: only what the mod and the loader call.
package net.minecraft.client.gui.screens;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> BOUND = new LinkedHashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        // A second binding for the same type replaces the first here; Minecraft's throws instead.
        BOUND.put(type, factory);
    }

    public static Map<MenuType<?>, ScreenConstructor<?, ?>> bound() { return Collections.unmodifiableMap(BOUND); }

    /** The screen the factory bound to this menu type makes for the menu, or null when none is bound. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> Screen create(MenuType<?> type, M menu, Inventory inventory, Component title) {
        ScreenConstructor<M, ?> factory = (ScreenConstructor<M, ?>) BOUND.get(type);
        return factory == null ? null : factory.create(menu, inventory, title);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
