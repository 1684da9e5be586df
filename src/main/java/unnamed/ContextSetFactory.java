/*
 * Builds a new SettingsContext each time get() is called, pulling a fresh server config, Android
 * Context and string set from the three injected providers.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetFactory implements Provider2 {

    public final Provider4<ServerConfig> serverConfigProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<Set<String>> setProvider;

    public ContextSetFactory(
            Provider4<ServerConfig> configp,
            Provider4<Context> ctxp,
            Provider4<Set<String>> setp) {
        serverConfigProvider = configp;
        contextProvider = ctxp;
        setProvider = setp;
    }

    @Override
    public final Object get() {
        // The providers are read in argument order on every call, so nothing is cached between
        // calls.
        return new SettingsContext(
                serverConfigProvider.get(),
                contextProvider.get(),
                setProvider.get());
    }

}
