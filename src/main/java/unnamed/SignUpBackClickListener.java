/*
 * Click handler for the sign-up screen. It moves one step up the navigation graph, using the
 * NavController found from the captured SignUpFragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBackClickListener implements View.OnClickListener {

    public final SignUpFragment $this_apply;

    public SignUpBackClickListener(SignUpFragment signUpFragment) {
        this.$this_apply = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpFragment this$0 = this.$this_apply;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");
        // The controller is looked up at click time, so the fragment must be inside a navigation
        // host by then, or findNavController throws.
        NavController findNavController = NavHostFragment.findNavController(this$0);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.navigateUp();
    }
}
