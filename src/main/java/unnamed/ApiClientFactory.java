/*
 * Supplies a new ApiClient on each get(); the module reference is only checked to be non-null and
 * cast to ApiModule.
 */
package unnamed;

import java.util.Objects;

public final class ApiClientFactory implements Provider2 {
    public final ApiModuleRef module;

    public ApiClientFactory(ApiModuleRef ref) {
        this.module = ref;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Objects.requireNonNull((ApiModule) this.module.module);
        return new ApiClient();
    }
}
