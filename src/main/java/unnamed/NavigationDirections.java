package unnamed;

import androidx.navigation.NavDirections;

/**
 * Where a feature's screen leads: the app settings' purchases entry navigates to createDirections() (a fresh
 * NavDirections on every call). SettingsNavigation implements it.
 */
public interface NavigationDirections {
    NavDirections createDirections();
}
