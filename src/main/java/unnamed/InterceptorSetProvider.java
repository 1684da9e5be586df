/*
 * On each get, reads the set from the wrapped provider and wraps it in a new BundleStore, so every
 * call returns a fresh instance.
 */
package unnamed;

import java.util.Set;

public final class InterceptorSetProvider implements Provider2 {
    public final Provider4<Set<ClientState<AdEventListener>>> interceptorSetProvider;

    public InterceptorSetProvider(Provider4<Set<ClientState<AdEventListener>>> interceptorSetProvider) {
        this.interceptorSetProvider = interceptorSetProvider;
    }

    @Override
    public final Object get() {
        return new BundleStore((Set) interceptorSetProvider.get());
    }
}
