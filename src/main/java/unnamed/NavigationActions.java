package unnamed;

import androidx.navigation.NavDirections;

/**
 * Where the splash screen goes next (see SplashFragment.navigateNext): the wizard (signed in, no
 * connection yet), sign-in (may be skipped), main, and the version description (the "what's new"
 * pages) that passes the signed-in flag on.
 */
public interface NavigationActions {
    NavDirections navigateToWizard();

    NavDirections navigateToWizardWithArgs(boolean canSkipAuthorization);

    NavDirections navigateToMain();

    NavDirections navigateToMainWithArgs(boolean isSignedIn);
}
