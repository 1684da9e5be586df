package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melvirix.assistant.prestashop.R;

/**
 * The app settings feature's navigation (SettingsModule.getDirections): the in-app products entry of the
 * settings screen opens the in-app products screen.
 */
public final class SettingsNavigation implements NavigationDirections {
    @Override
    public NavDirections createDirections() {
        return new ActionOnlyNavDirections(R.id.inAppProductsFragment);
    }
}
