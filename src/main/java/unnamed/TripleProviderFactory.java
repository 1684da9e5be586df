/*
 * Builds a new NativeAdWrapper on every get call from a string, an inner provider and an ad
 * response. Each of these is pulled fresh from its own provider in that order, and nothing is
 * cached between calls.
 */
package unnamed;

public final class TripleProviderFactory implements Provider2 {
    public final Provider4<String> stringProvider;
    public final Provider4<Provider3> innerProvider;
    public final Provider4<AdResponse> adResponseProvider;

    public TripleProviderFactory(Provider4<String> stringProvider, Provider4<Provider3> innerProvider, Provider4<AdResponse> adResponseProvider) {
        this.stringProvider = stringProvider;
        this.innerProvider = innerProvider;
        this.adResponseProvider = adResponseProvider;
    }

    @Override
    public final Object get() {
        String value = stringProvider.get();
        Provider3 inner = innerProvider.get();
        AdResponse adResponse = adResponseProvider.get();
        return new NativeAdWrapper(value, inner, adResponse);
    }
}
