// Stand-in of Minecraft's FoodProperties for this mod: only what the mod and the loader call.
package net.minecraft.world.food;

public class FoodProperties {

    public static class Builder {
    }
}
