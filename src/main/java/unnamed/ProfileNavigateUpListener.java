/*
 * Click handler that finds the NavController hosting the stored profile fragment and navigates up
 * one destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigateUpListener implements View.OnClickListener {
    public final ViewProfileFragment fragment;

    public ProfileNavigateUpListener(ViewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewProfileFragment partialFragment = this.fragment;
        Intrinsics.checkNotNullParameter(partialFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(partialFragment, "$this$findNavController");
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException if the fragment is not inside one.
        NavController controller = NavHostFragment.findNavController(partialFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // navigateUp returns false when there is nothing to go back to; that result is ignored
        // here.
        controller.navigateUp();
    }
}
