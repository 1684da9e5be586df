/*
 * Lazily computes a value with the initializer and caches it, storing NULL_VALUE as a marker so
 * that a null result is cached too and not recomputed.
 */
package unnamed;

public class LazyValue2<T> extends LazyValueBase<T> {
    public Object cachedValue = null;
    public final Function0<T> initializer;

    public T getValue() {
        Object obj = this.cachedValue;
        // A null field means not yet computed; the marker maps back to null.
        if (obj != null) {
            if (obj == LazyValueBase.NULL_VALUE) {
                return null;
            }
            return (T) obj;
        }
        T invoke = this.initializer.invoke();
        this.cachedValue = invoke == null ? LazyValueBase.NULL_VALUE : invoke;
        return invoke;
    }

    public LazyValue2(Function0<T> initializer) {
        if (initializer == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazyVal", "<init>");
            throw new IllegalArgumentException(message);
        }
        this.initializer = initializer;
    }
}
