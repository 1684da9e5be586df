/*
 * Injection provider that returns a set holding at most one SdkWrapper, which pairs the service
 * config with the executor. The wrapper is created only when the JSONObject provider yields a
 * non-null value; otherwise an empty set is returned.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ExecutorSetProvider implements e89 {

    public final Provider2<ServiceConfig> dependencyProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<JSONObject> configProvider;

    public ExecutorSetProvider(
            Provider2<ServiceConfig> provider1,
            Provider2<Executor> provider2,
            Provider2<JSONObject> provider3) {
        this.dependencyProvider = provider1;
        this.executorProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public final Object get() {
        // All three providers are queried on every get, including when the config later turns out
        // to be null.
        ServiceConfig config = this.dependencyProvider.get();
        Executor executor = this.executorProvider.get();
        Set set = ((JSONObject) this.configProvider.get()) == null
                ? Collections.emptySet()
                : Collections.singleton(new SdkWrapper<>(config, executor));

        return (Set) Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    }
}
