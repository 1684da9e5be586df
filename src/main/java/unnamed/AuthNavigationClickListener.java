/*
 * Click handler that routes away from the version description screen according to the fragment's
 * isSignedIn argument. A signed-in user goes to the wizard or the main screen, depending on the
 * stored wizard preference. A signed-out user goes to sign-in with canSkipAuthorization set to
 * true. The argument must be present; without it the click throws instead of navigating.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;

public final class AuthNavigationClickListener implements View.OnClickListener {
    public final VersionDescriptionFragment fragment;

    public AuthNavigationClickListener(VersionDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle reads its contents with the class loader of VersionDescriptionArgs, set
        // before any key is looked up.
        bundle.setClassLoader(VersionDescriptionArgs.class.getClassLoader());
        if (bundle.containsKey("isSignedIn")) {
            if (bundle.getBoolean("isSignedIn")) {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // The static component must be set before any click. If it is still null, Kotlin's
                // uninitialized-property exception is thrown, and the following throw is never
                // reached.
                AppComponent appComponent = AppComponentHolder.appComponent;
                if (appComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
                // For example, with getShouldShowWizard() true the toWizard action is taken,
                // otherwise toMain. Neither action carries arguments.
                navController.navigate(appComponent.getComponents().getAppPreferences().getShouldShowWizard() ? new ActionOnlyNavDirections(R.id.toWizard) : new ActionOnlyNavDirections(R.id.toMain));
            } else {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController navControllerFindNavController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navControllerFindNavController, "NavHostFragment.findNavController(this)");
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("canSkipAuthorization", true);
                // Passes no nav options and no extras, only the bundle that lets sign-in be
                // skipped.
                navControllerFindNavController.navigate(R.id.toSignIn, bundle2, null, null);
            }
            return;
        }
        // Reached only when the key is absent; a key stored as false takes the sign-in branch
        // above.
        throw new IllegalArgumentException("Required argument \"isSignedIn\" is missing and does not have an android:defaultValue");
    }
}
