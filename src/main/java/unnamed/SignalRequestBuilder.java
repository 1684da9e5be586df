/*
 * Collects request parameters in a concurrent map and hands the request to the environment's
 * executor.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignalRequestBuilder {
    public final ClientConfigBuilder environment;
    public final Map<String, String> params = new ConcurrentHashMap<>();

    public SignalRequestBuilder(ClientConfigBuilder environment) {
        this.environment = environment;
    }

    public final SignalRequestBuilder addSignal(SignalInfo signal) {
        // A later signal replaces the stored query id. ConcurrentHashMap rejects nulls, so a null
        // queryId throws NullPointerException.
        this.params.put("gqi", signal.queryId);
        return this;
    }

    public final void dispatch() {
        // Passes this builder, wrapped in DelayedDismissRunnable, to the environment's executor.
        this.environment.executor.execute(new DelayedDismissRunnable(this));
    }
}
