/*
 * Returns, on every get call, the listener proxy currently held by the wrapped Helper component.
 */
package unnamed;

public final class ComponentProvider implements Provider2 {
    public final Helper component;

    @Override
    public final Object get() {
        return component.listenerProxy;
    }

    public ComponentProvider(Helper component) {
        this.component = component;
    }
}
