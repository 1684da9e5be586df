/*
 * Defines two boolean flags by string key, each defaulting to false and created once when the
 * class first loads.
 */
package unnamed;

public final class AdConfigFlags {
    public static FlagValue<Boolean> ADSHIELD_INSTRUMENTATION_ENABLED;
    public static FlagValue<Boolean> AD_KEY_ENABLED;

    static {
        FlagValue ofBoolean = FlagValue.ofBoolean("gads:ad_key_enabled",
            false);
        AD_KEY_ENABLED = ofBoolean;
        ADSHIELD_INSTRUMENTATION_ENABLED = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    }
}
