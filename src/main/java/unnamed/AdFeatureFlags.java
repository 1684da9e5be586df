/*
 * Declares three static boolean feature flags, each made by FlagValue.ofBoolean from a string key
 * and a default: false, true, true.
 */
package unnamed;

public final class AdFeatureFlags {
    public static FlagValue<Boolean> adapterInitRedButton = FlagValue.ofBoolean("gads:adapter_initialization:red_button", false);
    public static FlagValue<Boolean> failInvalidAdSize = FlagValue.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static FlagValue<Boolean> useDynamicModule = FlagValue.ofBoolean("gads:sdk_use_dynamic_module", true);
}
