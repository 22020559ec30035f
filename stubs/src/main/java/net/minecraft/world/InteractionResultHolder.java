// Stand-in of Minecraft's InteractionResultHolder for this mod: only what the mod and the loader call.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;

    public InteractionResultHolder(InteractionResult result) {
        this.result = result;
    }

    /**
     * The object is dropped; Minecraft's holder keeps it.
     */
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME); }

    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL); }

    public InteractionResult getResult() { return result; }
}
