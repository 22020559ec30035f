// Stand-in of Minecraft's CollisionContext for this mod: only what the mod and the loader call.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
