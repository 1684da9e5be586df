/*
 * Provider whose get reads the key's value from the flag store's preferences on every call, so it
 * never returns a cached earlier value.
 */
package unnamed;

public final class ConfigSupplier implements Provider5 {
    public final PreferenceKey key;
    public final FlagStore flagStore;

    @Override
    public final Object get() {
        FlagStore flagStore = this.flagStore;
        return this.key.read(flagStore.preferences);
    }

    public ConfigSupplier(FlagStore flagStore, PreferenceKey preferenceKey) {
        this.flagStore = flagStore;
        this.key = preferenceKey;
    }
}
