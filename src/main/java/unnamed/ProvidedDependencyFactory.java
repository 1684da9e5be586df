/*
 * On each get(), supplies the ComponentRegistry held in the module's dependency field; if that
 * field is null, it throws NullPointerException with the message below instead of returning null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedDependencyFactory implements Provider2 {
    public final KeyValuePair2 module;

    public ProvidedDependencyFactory(KeyValuePair2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideDependency(this.module);
    }

    public static ComponentRegistry provideDependency(KeyValuePair2 keyValuePair2) {
        ComponentRegistry dependency = keyValuePair2.dependency;
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}
