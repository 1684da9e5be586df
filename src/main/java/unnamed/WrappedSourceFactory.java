/*
 * Factory that takes a fresh source from the provider on every get and wraps it in a new
 * SourceWrapper, keeping no instance.
 */
package unnamed;

public final class WrappedSourceFactory implements InstanceFactory {
    public final InstanceProvider<ComponentSource> sourceProvider;

    @Override
    public final Object get() {
        return new SourceWrapper(this.sourceProvider.get());
    }

    public WrappedSourceFactory(InstanceProvider<ComponentSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
