// Stand-in of Minecraft's InteractionResultHolder for this mod: only what the mod and the loader call.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }

    public InteractionResult getResult() { return result; }

    public T getObject() { return object; }
}
