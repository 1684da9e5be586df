/*
 * Click handler that reads the fragment's required isSignedIn argument and navigates on from the
 * version description screen. A signed-in user goes to the wizard when app preferences say it
 * should be shown and to the main screen otherwise. Anyone else goes to sign-in with
 * canSkipAuthorization set to true. A missing argument or an unset app component throws instead of
 * navigating.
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

public final class VersionDescriptionClickListener implements View.OnClickListener {
    public final VersionDescriptionFragment fragment;

    public VersionDescriptionClickListener(VersionDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireArguments throws when the fragment has no arguments bundle, so a click cannot go
        // on without one.
        Bundle bundle = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the bundle unparcels with this app's
        // classes.
        bundle.setClassLoader(VersionDescriptionArgs.class.getClassLoader());
        if (bundle.containsKey("isSignedIn")) {
            if (bundle.getBoolean("isSignedIn")) {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // The component comes from a static holder at click time, so it must be set up
                // before the user clicks.
                AppComponent appComponent2 = AppComponentHolder.appComponent;
                if (appComponent2 != null) {
                    // The preference is read on each click, so a change to it alters where the
                    // next click leads.
                    controller.navigate(appComponent2.getComponents().getAppPreferences().getShouldShowWizard() ? new ActionOnlyNavDirections(R.id.toWizard) : new ActionOnlyNavDirections(R.id.toMain));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                Bundle signInArgs = new Bundle();
                // This flag is the only argument sent to sign-in; no navigation options or extras
                // are given.
                signInArgs.putBoolean("canSkipAuthorization", true);
                controller.navigate(R.id.toSignIn, signInArgs, null, null);
            }
        } else {
            // No default is used, so a bundle without the key always ends here.
            throw new IllegalArgumentException("Required argument \"isSignedIn\" is missing and does not have an android:defaultValue");
        }
    }
}
