// Stand-in of Minecraft's BaseContainerBlockEntity for this mod: only what the mod and the loader call.
package net.minecraft.world.level.block.entity;

public abstract class BaseContainerBlockEntity extends BlockEntity implements net.minecraft.world.Container, net.minecraft.world.MenuProvider {
}
