/*
 * Declares two flag values with keys and defaults: a boolean defaulting to false and a long
 * defaulting to 43200000.
 */
package unnamed;

public final class GadsJsFlags {
    public static FlagValue<Boolean> mobileFlagsFlag =
            FlagValue.ofBoolean("gads:js_flags:mf", false);
    public static FlagValue<Long> updateIntervalFlag =
            FlagValue.ofLong("gads:js_flags:update_interval", 43200000L);
}
