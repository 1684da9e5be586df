/*
 * Factory that ignores its constructor argument and returns the app-wide preferences object,
 * throwing if that object is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedValueFactory implements Factory {
    public ProvidedValueFactory(ServiceDependencies serviceDependencies) {
    }

    @Override
    public final Object get() {
        Object obj = AppServices.INSTANCE.preferences;
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
