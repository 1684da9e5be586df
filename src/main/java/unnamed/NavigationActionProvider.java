/*
 * Builds navigation directions to the wizard and main destinations. The plain variants wrap only
 * an action id. The WithArgs variants return ToSignInAction or MainDirections carrying one boolean
 * flag.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public final class NavigationActionProvider implements NavigationActions {
   @Override
    public NavDirections navigateToWizard() {
        return new ActionOnlyNavDirections(R.id.toWizard);
    }

    @Override
    public NavDirections navigateToWizardWithArgs(boolean canSkipAuthorization) {
        return new ToSignInAction(canSkipAuthorization);
    }

    @Override
    public NavDirections navigateToMain() {
        return new ActionOnlyNavDirections(R.id.toMain);
    }

    @Override
    public NavDirections navigateToMainWithArgs(boolean initNavigationSystem) {
        return new MainDirections(initNavigationSystem);
    }
}
