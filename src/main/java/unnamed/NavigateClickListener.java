/*
 * Navigates away from the app settings screen on click, using directions that the fragment's
 * module creates anew on each click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;

    public NavigateClickListener(AppSettingsFragment appSettingsFragment) {
        this.fragment = appSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppSettingsFragment appSettingsFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(appSettingsFragment, "$this$findNavController");
        // Throws IllegalStateException if the fragment is not hosted under a NavHostFragment,
        // before the module is read.
        NavController navController = NavHostFragment.findNavController(appSettingsFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        DirectionsArgs directionsArgs = appSettingsFragment.module;
        // module is a late-set property: while it is null, the click throws
        // UninitializedPropertyAccessException instead of navigating.
        if (directionsArgs != null) {
            navController.navigate(directionsArgs.directions.createDirections());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }
    }
}
