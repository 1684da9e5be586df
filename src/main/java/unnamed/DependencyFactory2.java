/*
 * A provider that hands out the config store held by the given dependencies on each get. A null
 * store raises a NullPointerException with the message below rather than being returned.
 */
package unnamed;

import java.util.Objects;

public final class DependencyFactory2 implements Provider2 {
    public final ServiceDependencies module;

    public static ConfigStore provideConfigStore(ServiceDependencies dependencies) {
        ConfigStore configStore = dependencies.configStore;
        Objects.requireNonNull(configStore, "Cannot return null from a non-@Nullable @Provides method");
        return configStore;
    }

    public DependencyFactory2(ServiceDependencies serviceDependencies) {
        this.module = serviceDependencies;
    }

    @Override
    public final Object get() {
        return provideConfigStore(this.module);
    }
}
