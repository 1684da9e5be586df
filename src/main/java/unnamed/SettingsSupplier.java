/*
 * Supplies a boolean setting chosen by whether the clock from settingsProvider has a current
 * value: PRESENT_FLAG when it does, ABSENT_FLAG when it does not. The flag is read from
 * SettingsHolder each time get is called.
 */
package unnamed;

public final class SettingsSupplier implements Provider2 {

    public final Provider4<Clock> settingsProvider;

    public SettingsSupplier(final Provider4<Clock> settingsProvider) {
        super();
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        PreferenceKey<Boolean> prefKeys;

        if(this.settingsProvider.get().current() != null) {
            prefKeys = PrefKeys.PRESENT_FLAG;
        }
        else {
            prefKeys = PrefKeys.ABSENT_FLAG;
        }

        // The flags map is looked up on every call, so a later change to the stored flag shows up
        // at the next get.
        return SettingsHolder.INSTANCE.flags.get(prefKeys).booleanValue();
    }
}
