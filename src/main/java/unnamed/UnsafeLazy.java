package unnamed;

import java.io.Serializable;

/**
 * Lazy value that is computed on first access without synchronization.
 */
public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;

    /**
     * Obtains the value, computing it on first access
     * @return the lazy value
     */
    @Override
    public T getValue() {
        if (value == UninitializedValue.INSTANCE) {
            Function0<? extends T> function0 = initializer;
            Intrinsics.checkNotNull(function0);
            value = function0.invoke();
            initializer = null;
        }
        return (T) value;
    }
    public Object value;

    public UnsafeLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    private final Object writeReplace() {
        return new SerializedLazy<>(getValue());
    }

    @Override
    public String toString() {
        return value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
