/*
 * Provider that returns SettingsHolder.INSTANCE.stringSetting, throwing NullPointerException with
 * the given message when that setting is null.
 */
package unnamed;

import java.util.Objects;

public final class StringProvider implements Provider2 {
    public StringProvider(ServiceDependencies serviceDependencies) {
    }

    @Override
    public final Object get() {
        String value = SettingsHolder.INSTANCE.stringSetting;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
