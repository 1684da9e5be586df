/*
 * Session factory that builds a NamedSessionProvider for a fixed provider id from the given
 * settings and their config.
 */
package unnamed;

import java.util.Objects;

public final class NamedProviderFactory implements SessionFactory {

    public final ProviderSettings settings;
    public final String providerId;

    public NamedProviderFactory(ProviderSettings settings, String providerId) {
        super();
        this.settings = settings;
        this.providerId = providerId;
    }

    @Override
    public DataSource3 build() {
        ProviderSettings settings = this.settings;
        // Null settings fail here with a NullPointerException before config is read.
        Objects.requireNonNull(settings);
        ProviderConfig config = settings.config;
        // When config.omitSettings is set, the provider gets null instead of the settings; primary
        // and secondary come from config either way.
        return (DataSource3)(new NamedSessionProvider(this.providerId, config.omitSettings ? null : settings, config.primary, config.secondary));
    }
}
