/*
 * Handles a tap on the sign-in screen's forgot-password control. It records an analytics event,
 * then navigates to the restore-password destination and passes along the email typed so far. The
 * global component must be set or the tap throws before anything happens. The fragment's binding
 * must also be set; if it is missing, the event is already tracked when the exception is thrown,
 * and no navigation follows.
 */
package unnamed;

import androidx.core.os.BundleKt;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.signIn.SignInFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public ForgotPasswordClickListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment signInFragment = this.fragment;
        // The component comes from a static holder, which has to be filled before sign-in taps
        // arrive.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().track(ContentType.TAPPED_FORGOT_PASSWORD);
        Intrinsics.checkParameterIsNotNull(signInFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(signInFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        FragmentSignInBinding fragmentSignInBinding = signInFragment.binding;
        if (fragmentSignInBinding != null) {
            // The email text goes under the key alreadyTypedEmail. An empty field passes an empty
            // string, not null.
            navController.navigate(R.id.toRestorePassword, BundleKt.bundleOf(new kotlin.Pair<>("alreadyTypedEmail", fragmentSignInBinding.emailEditText.getText().toString())), null, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
