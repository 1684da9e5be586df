/*
 * Builds a new AdImageFactory on each get call, around an AdImageProvider taken fresh from the
 * wrapped provider.
 */
package unnamed;

public final class ViewModelFactoryProvider implements Provider2 {
    public final Provider4<AdImageProvider> provider;

    public ViewModelFactoryProvider(Provider4<AdImageProvider> provider4) {
        this.provider = provider4;
    }

    @Override
    public final Object get() {
        AdImageProvider adImageProvider = this.provider.get();
        return new AdImageFactory(adImageProvider);
    }
}
