/*
 * Provider that returns the same instance, given at construction, on every get call.
 */
package unnamed;

public final class InstanceProvider<T> implements cmc {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
