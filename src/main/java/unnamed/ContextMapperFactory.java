/*
 * Provider that builds a new ContextMapper on each get call, pulling a Context, a ConfigStore and
 * a Clock from its three providers in that order.
 */
package unnamed;

import android.content.Context;

public final class ContextMapperFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Clock> clientProvider;
    public final Provider4<ConfigStore> settingsProvider;

    /**
     * The settings provider comes before the clock provider here, unlike the order of the fields.
     */
    public ContextMapperFactory(Provider4<Context> contextProvider, Provider4<ConfigStore> settingsProvider, Provider4<Clock> clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new ContextMapper((Context) this.contextProvider.get(), (ConfigStore) this.settingsProvider.get(), (Clock) this.clientProvider.get());
    }
}
