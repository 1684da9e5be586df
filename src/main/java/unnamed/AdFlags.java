/*
 * Holds three static boolean feature flags, each keyed by its string name and defaulting to false.
 */
package unnamed;

public final class AdFlags {

    public static FlagValue<Boolean>
            forceDynamiteLoadingFlag =
            FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static FlagValue<Boolean>
            uriQueryRewriteFlag =
            FlagValue.ofBoolean("gads:uri_query_to_map_rewrite:enabled", false);
    public static FlagValue<Boolean>
            csiWriteToFileFlag =
            FlagValue.ofBoolean("gads:sdk_csi_write_to_file", false);
}
