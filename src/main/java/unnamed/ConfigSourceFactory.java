/*
 * A provider that returns the shared ConfigSource singleton, or fails with a NullPointerException
 * if that is null. InstanceHolder creates the one factory on first access.
 */
package unnamed;

import java.util.Objects;

public final class ConfigSourceFactory implements ObjectProvider {

    @Override
    public Object get() {
        ConfigSource source = ConfigSource.INSTANCE;
        Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }

    public static final class InstanceHolder {
        public static final ConfigSourceFactory INSTANCE = new ConfigSourceFactory();
    }
}
