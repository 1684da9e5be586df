/*
 * Shared supplier that returns the current flags value from FeatureFlags.flagsSource at each
 * get().
 */
package unnamed;

public final class SessionLengthProvider implements ValueSupplier {
    public static final SessionLengthProvider INSTANCE = new SessionLengthProvider();

    @Override
    public final Object get() {
        FlagCache<Long> flag = FlagDefinitions.longFlag;
        return FeatureFlags.flagsSource.getFlags().getValue();
    }
}
