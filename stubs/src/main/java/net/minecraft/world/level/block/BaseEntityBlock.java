// Stand-in of Minecraft's BaseEntityBlock for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
}
