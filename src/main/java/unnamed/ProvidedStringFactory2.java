/*
 * Provider that resolves a string from the order store, using the module's context and configured
 * key.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedStringFactory2
        implements Provider2 {
    public final ServiceDependencies module;

    public ProvidedStringFactory2(ServiceDependencies module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ServiceDependencies module = this.module;
        Objects.requireNonNull(module);
        String value = ServiceLocator.INSTANCE.orderStore.resolveString(module.context, module.config.key);
        // A null result from the store throws NullPointerException instead of being returned.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
