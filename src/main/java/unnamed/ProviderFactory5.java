/*
 * Builds an AdSignalRegistry from a signal source and a handler map, each obtained from its own
 * provider.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.Map;

public final class ProviderFactory5 implements BindingFactory {
    public final Provider4<AdSignalSource> sourceProvider;
    public final Provider4<Map<zzdkr, AdSignalHandler>> handlerMapProvider;

    public ProviderFactory5(Provider4<AdSignalSource> provider, Provider4<Map<zzdkr, AdSignalHandler>> provider2) {
        this.sourceProvider = provider;
        this.handlerMapProvider = provider2;
    }

    @Override
    public final Object get() {
        // Every get calls both providers again and creates a new registry.
        return new AdSignalRegistry(this.sourceProvider.get(), this.handlerMapProvider.get());
    }
}
