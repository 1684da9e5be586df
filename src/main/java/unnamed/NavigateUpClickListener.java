/*
 * Click listener for the connection settings screen. It finds the fragment's NavController and
 * moves one level up the navigation stack.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener to navigate up from connection settings
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public NavigateUpClickListener(ConnectionSettingsFragment connectionSettingsFragment) {
        this.fragment = connectionSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ConnectionSettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // findNavController walks up from the fragment to the nearest NavHostFragment and throws
        // IllegalStateException if the fragment is not hosted in one.
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // navigateUp returns false when there is nothing to go up to; that result is ignored.
        controller.navigateUp();
    }
}
