/*
 * Singleton supplier that returns the configured version code from ConfigSupplier as an int.
 */
package unnamed;

public final class VersionCodeSupplier implements ValueSupplier {
    public static final VersionCodeSupplier INSTANCE = new VersionCodeSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.versionCode;
        // The long value is narrowed by the cast, so values beyond the int range wrap.
        return (int) ConfigSupplier.INSTANCE.get().versionCode();
    }
}
