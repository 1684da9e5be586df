/*
 * Holds one boolean flag for signals collection on service, which defaults to true.
 */
package unnamed;

public final class SignalsFlags {
    public static FlagValue<Boolean> signalsCollectionOnServiceEnabled = FlagValue.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
