/*
 * Back-icon handler for the wizard screen: it logs the tap to analytics, then leaves the wizard or
 * asks about signing out depending on whether a Firebase user is signed in.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.wizard.WizardFragment;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WizardBackClickListener implements View.OnClickListener {
    public final WizardFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        AppComponent component = AppComponentHolder.component;
        // AppComponentHolder.component must be set before any click; an unset component throws
        // UninitializedPropertyAccessException, here and again in the no-user branch.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Analytics is logged before the branch, so every click that gets past the component check
        // is recorded.
        component.getComponents().analytics().logContentSelect(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        // without a signed-in user the wizard is simply left, otherwise a dialog is shown
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            AppComponent current = AppComponentHolder.component;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            // The anonymous flag is cleared before navigating up, so it is already false when the
            // previous destination shows.
            current.getComponents().preferences().setAnonymous(false);
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigateUp();
        } else {
            // The dialog is attached to the fragment's child fragment manager with no tag.
            new SignOutDialogFragment().show(fragment.getChildFragmentManager(), null);
        }
    }

    public WizardBackClickListener(WizardFragment fragment) {
        this.fragment = fragment;
    }
}
