/*
 * Declares the verbose logging flag under the key gads:log:verbose_enabled, false by default.
 */
package unnamed;

public final class VerboseLogFlags {
    public static FlagValue<Boolean> verboseLoggingEnabled = FlagValue.ofBoolean("gads:log:verbose_enabled", false);
}
