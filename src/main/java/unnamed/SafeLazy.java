/*
 * Computes a value once, on the first getValue call, and caches it in r. The result is published
 * with a compare-and-set on r, so concurrent first callers all end up with one value, even though
 * each of them may run the initializer. The initializer is dropped after a successful publish.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    // The updater looks up the value field by its name "r"
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater((Class<SafeLazy<?>>) (Class) SafeLazy.class, Object.class, "r");
    public volatile Function0<? extends T> initializer;
    public volatile Object r = UninitializedValue.INSTANCE;

    @Override
    public String toString() {
        // Prints the value only when it has already been computed, so toString never runs the
        // initializer.
        return (r != UninitializedValue.INSTANCE ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SafeLazy(Function0<? extends T> initializer) {
        Intrinsics.e(initializer, "initializer");
        this.initializer = initializer;
    }

    /**
     * Serialization writes an InitializedLazy holding the computed value, which forces
     * initialization first.
     */
    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = r;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        Function0 function = initializer;
        if (function != null) {
            current = function.invoke();
            if (valueUpdater.compareAndSet(this, UninitializedValue.INSTANCE, current)) {
                initializer = null;
                return (T) current;
            }
        }
        // A thread that lost the race, or that found the initializer already cleared, returns the
        // winner's value from r.
        return (T) r;
    }
}
