/*
 * Provider that builds a Set through SetModule.provideSet from the current values of its
 * set-dependency and executor providers. It does this on every get call, without caching, and
 * fails with NullPointerException if provideSet returns null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements Provider2 {

    public final Provider4<SetDependency> setProvider;

    public final Provider4<Executor> executorProvider;

    public SetFactory(SetModule module, Provider4<SetDependency> setProvider, Provider4<Executor> executorProvider) {
        this.setProvider = setProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = SetModule.provideSet((SetDependency) setProvider.get(), executorProvider.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
