/*
 * Factory that returns the module's provided string on every get, through a static method that
 * callers can also use directly.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedStringFactory implements InstanceFactory {
    public final ProvidingModule module;

    public static String provideString(ProvidingModule instance) {
        String value = instance.providedString;
        // A null value fails here with a NullPointerException at provision time instead of
        // reaching the consumer.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public ProvidedStringFactory(ProvidingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideString(module);
    }
}
