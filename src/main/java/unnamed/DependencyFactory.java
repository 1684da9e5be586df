/*
 * Builds a DependencyBundle from five injected providers. It implements the Provider2 factory so
 * the bundle can be created lazily.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zztf$zza;

public final class DependencyFactory implements Provider2 {

    public final Provider4<AdRequestComponent> requestComponentProvider;

    public final Provider4<Context> contextProvider;

    public final Provider4<AdSignalComponent> signalComponentProvider;

    public final Provider4<View> viewProvider;

    public final Provider4<zztf$zza.zza> configProvider;

    public DependencyFactory(Provider4<AdRequestComponent> requestComponent, Provider4<Context> context, Provider4<AdSignalComponent> signalComponent, Provider4<View> nonStaticView, Provider4<zztf$zza.zza> config) {
        this.requestComponentProvider = requestComponent;
        this.contextProvider = context;
        this.signalComponentProvider = signalComponent;
        this.viewProvider = nonStaticView;
        this.configProvider = config;
    }

    /**
     * Each call asks every provider again and returns a new bundle. Nothing is cached here, so how
     * long each part lives depends on its own provider.
     */
    @Override
    public final Object get() {
        // The providers are read in the same order as the DependencyBundle constructor arguments.
        return new DependencyBundle((AdRequestComponent) this.requestComponentProvider.get(), (Context) this.contextProvider.get(), (AdSignalComponent) this.signalComponentProvider.get(), (View) this.viewProvider.get(), (zztf$zza.zza) this.configProvider.get());
    }
}
