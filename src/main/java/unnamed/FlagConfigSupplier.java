/*
 * Supplies the saved flag configuration string from the store's preferences, or "{}" when none is
 * saved.
 */
package unnamed;

public final class FlagConfigSupplier implements Provider5 {
    public final FlagStore this$0;

    public FlagConfigSupplier(FlagStore flagStore) {
        this.this$0 = flagStore;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        return this.this$0.preferences.getString("flag_configuration", "{}");
    }
}
