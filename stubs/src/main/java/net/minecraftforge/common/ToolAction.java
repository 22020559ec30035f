// Stand-in of Forge's ToolAction for this mod: only what the mod and the loader call.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One instance per name, so actions compare by identity. */
public final class ToolAction {
    private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();
    private final String name;

    private ToolAction(String name) { this.name = name; }

    public static ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }

    @Override
    public String toString() { return "ToolAction[" + name + "]"; }
}
