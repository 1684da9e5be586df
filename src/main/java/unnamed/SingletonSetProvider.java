/*
 * Supplies a one-element set holding the current connection state observer, wrapped in a
 * ClientState with default options.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider implements Provider2 {

    public final Provider4<ConnectionStateObserver> valueProvider;

    public SingletonSetProvider(SessionModule sessionModule, Provider4<ConnectionStateObserver> provider) {
        this.valueProvider = provider;
    }

    @Override
    public final Object get() {
        Provider4<ConnectionStateObserver> provider = this.valueProvider;
        // The observer is fetched from the provider on every get, so each call builds a new set.
        ConnectionStateObserver connectionStateObserver = (ConnectionStateObserver) provider.get();
        Set singleton = Collections.singleton(new ClientState<ConnectionStateObserver>(connectionStateObserver, DefaultOptions.DEFAULT));
        // Collections.singleton never returns null, so this check passes and keeps the non-null
        // contract of a provides method.
        Objects.requireNonNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
