/*
 * Factory whose get() builds a new oi8 on each call, wrapping the value the held provider returns
 * at that moment.
 */
package unnamed;

public final class DependentInstanceFactory implements e89 {
    public final p89<km8> dependencyProvider;

    public DependentInstanceFactory(p89<km8> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new oi8(this.dependencyProvider.get());
    }
}
