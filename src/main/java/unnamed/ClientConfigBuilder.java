/*
 * Holds a per-client copy of the dx7's f map and an Executor, and hands out request builders
 * seeded with those defaults.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ClientConfigBuilder {

    public final dx7 config;

    public final Map<String, String> defaultParams;

    public final Executor executor;

    public ClientConfigBuilder(dx7 config, Executor executor) {
        this.config = config;
        Objects.requireNonNull(config);
        // The map is copied, so later changes to config.f do not reach builders made afterwards.
        this.defaultParams = new HashMap<>(config.f);
        this.executor = executor;
    }

    public final SignalRequestBuilder build() {
        SignalRequestBuilder signalRequestBuilder = new SignalRequestBuilder(this);
        signalRequestBuilder.params.putAll(this.defaultParams);
        return signalRequestBuilder;
    }
}
