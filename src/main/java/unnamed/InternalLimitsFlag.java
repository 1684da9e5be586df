/*
 * Exposes a boolean phenotype flag for the measurement package, default false, read on each
 * isEnabled call. The static block also creates a long flag with default 0, whose handle is not
 * stored.
 */
package unnamed;

public final class InternalLimitsFlag implements FlagReader {
    public static final PhenotypeFlagBase<Boolean> internalLimitsFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PackageNames.forPackage("com.google.android.gms.measurement"));
        internalLimitsFlag = flagBuilder.createBoolean("measurement.validation.internal_limits_internal_event_params", false);
        flagBuilder.createLong("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isEnabled() {
        // get() returns a boxed Boolean, which is unboxed here.
        return internalLimitsFlag.get().booleanValue();
    }
}
