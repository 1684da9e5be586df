/*
 * Provider that hands out the Context held by a ServiceDependencies module, failing with
 * NullPointerException when that context is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ProvideContextFactory implements Provider2 {
    public final ServiceDependencies module;

    public ProvideContextFactory(ServiceDependencies module) {
        this.module = module;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return provideContext(module);
    }

    /**
     * Static, so the same check can run without a factory instance.
     */
    public static Context provideContext(ServiceDependencies serviceDependencies) {
        Context context = serviceDependencies.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
