/*
 * Each get call re-reads the module's field through the static provide, so a later change to that
 * field is seen. A null value throws NullPointerException with the given message.
 */
package unnamed;

import java.util.Objects;

/**
 * Provides the dependency held by a {@link DependencyModule}, rejecting null.
 */
public final class NonNullProvider implements Provider2 {
    public final DependencyModule module;

    public static ModuleDependency provide(DependencyModule module) {
        ModuleDependency dependency = module.dependency;
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }

    public NonNullProvider(DependencyModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provide(module);
    }
}
