/*
 * A property reference that can also be applied as a function from a receiver to its value.
 */
package unnamed;

public interface Lookup<T, V> extends PropertyReference<V>, Function1<T, V> {
    V get(T receiver);

    Builder<T, V> newBuilder();

    public interface Builder<T, V> extends ValueFuture, Function1<T, V> {
    }
}
