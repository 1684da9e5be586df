/*
 * The sentinel UninitializedValue.INSTANCE marks the empty state. getValue replaces it with the
 * initializer's result, and both toString and serialization read through that same path.
 */
package unnamed;

import java.io.Serializable;

/**
 * Thread-safe lazy value that runs its initializer once, under a lock, on first access.
 */
public final class LazyValue<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public LazyValue(Function0 initializer, Object lock, int flags) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int lockMask = flags & 2;
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    @Override
    public String toString() {
        // Printing does not force initialization: an uncomputed value prints a fixed message
        // instead.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serialization writes a SerializedValue holding the computed value, so serializing forces
        // initialization.
        return new SerializedValue<>(getValue());
    }

    @Override
    public T getValue() {
        Object current = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current != uninitialized) {
            return (T) current;
        }
        Object v2;
        // The value is checked again under the lock, so a thread that waited reuses the stored
        // result rather than running the initializer a second time.
        synchronized (lock) {
            v2 = this.value;
            if (v2 == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                v2 = initializer.invoke();
                this.value = v2;
                this.initializer = null;
            }
        }
        return (T) v2;
    }
}
