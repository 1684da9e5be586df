/*
 * Registers two measurement flags on a builder scoped to one package, and reports validity as the
 * current value of the android ID delete flag, which defaults to true.
 */
package unnamed;

public final class AndroidIdFlags implements Verifiable {
    public static final PhenotypeFlagBase<Boolean> androidIdDeleteFlag;

    @Override
    public final boolean isValid() {
        return androidIdDeleteFlag.get().booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PackageNames.forPackage("com.google.android.gms.measurement"));
        androidIdDeleteFlag = flagBuilder.createFlag("measurement.androidId.delete_feature", true);
        // The return value is discarded, so no member of this class reads this flag.
        flagBuilder.createFlag("measurement.log_androidId_enabled", false);
    }
}
