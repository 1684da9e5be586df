/*
 * A provider that, on each get, takes an AdImpressionTracker from the wrapped provider and returns
 * it paired with DefaultOptions.defaultValue in a ClientState.
 */
package unnamed;

public final class PresenterProvider implements Provider2 {
    public final Provider4<AdImpressionTracker> sourceProvider;

    public PresenterProvider(ResponsePair responsePair, Provider4<AdImpressionTracker> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public final Object get() {
        AdImpressionTracker presenter = this.sourceProvider.get();
        // Builds a new ClientState on every call. Whether the tracker inside it is shared between
        // calls depends on the source provider.
        return new ClientState(presenter, DefaultOptions.defaultValue);
    }
}
