// Stand-in of Forge's LazyOptional for this mod: only what the mod and the loader call.
package net.minecraftforge.common.util;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Resolves its supplier once, on first use; once invalidated it reads as empty. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private Supplier<? extends T> supplier;
    private T resolved;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T value() {
        if (supplier == null) return null;
        // A null result is retried on the next call; Forge's version throws instead.
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = value();
        if (v != null) consumer.accept(v);
    }

    public T orElse(T other) {
        T v = value();
        return v != null ? v : other;
    }

    public void invalidate() {
        supplier = null;
        resolved = null;
    }
}
