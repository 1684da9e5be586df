/*
 * Dependency provider that returns the ApiService from the wrapped provider and throws a
 * NullPointerException with a message if that provider yields null.
 */
package unnamed;

import java.util.Objects;

public final class ProviderWrapper implements Provider4 {
    public final Provider5<ApiService> provider;

    public ProviderWrapper(NetworkModule networkModule, Provider5<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ApiService appApi = this.provider.get();
        Objects.requireNonNull(appApi, "Cannot return null from a non-@Nullable @Provides method");
        return appApi;
    }
}
