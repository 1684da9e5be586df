/*
 * Supplies a fresh ClientState on each get(), pairing the UserDevicePair the held provider returns
 * at that moment with DefaultOptions.DEFAULT.
 */
package unnamed;

public final class SettingsProvider implements Provider2 {
    public final Provider4<UserDevicePair> settingsProvider;

    public SettingsProvider(SettingsModule settingsModule, Provider4<UserDevicePair> provider4) {
        this.settingsProvider = provider4;
    }

    @Override
    public final Object get() {
        UserDevicePair userDevicePair = this.settingsProvider.get();
        return new ClientState<>(userDevicePair, DefaultOptions.DEFAULT);
    }
}
