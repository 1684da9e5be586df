/*
 * A SettableListenableFuture subclass that keeps the value given at construction in a final field.
 */
package unnamed;

public final class ConstantProvider<T> extends SettableListenableFuture<T> {
    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }
}
