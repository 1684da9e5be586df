/*
 * Provider that, on each get, fetches an AdRequestHolder from the wrapped provider and returns a
 * new SubscriptionHolder built from its config.
 */
package unnamed;

public final class PaymentProviderFactory implements Provider2 {
    public final Provider4<AdRequestHolder> provider;

    public PaymentProviderFactory(Provider4<AdRequestHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdRequestHolder adRequestHolder = provider.get();
        return new SubscriptionHolder(adRequestHolder.config);
    }
}
