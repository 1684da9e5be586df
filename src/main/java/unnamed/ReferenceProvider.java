/*
 * Builds a new PresenterLifecycle on each get(), taking its ListenerSet from the wrapped provider
 * at that call rather than at construction.
 */
package unnamed;

public final class ReferenceProvider implements Provider2 {
    public final Provider4<ListenerSet> provider;

    public ReferenceProvider(Provider4<ListenerSet> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ListenerSet listenerSet = provider.get();
        return new PresenterLifecycle(listenerSet);
    }
}
