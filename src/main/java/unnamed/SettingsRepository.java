/*
 * Settings contract whose three operations each return an xpa.
 */
package unnamed;

public interface SettingsRepository {

	xpa<csb> loadSettings(boolean forceRefresh);

	xpa<String> getUsername();

	xpa<Void> clearCache();
}
