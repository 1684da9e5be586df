/*
 * Click handler for the sign-in screen's password visibility icon: it takes the content layout,
 * password field and icon from the fragment's view binding and passes all three to
 * FormExtensions.animatePasswordVisibility. A null binding throws an
 * UninitializedPropertyAccessException naming "binding".
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.auth.signIn.SignInFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignInPasswordVisibilityClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    @Override
    public final void onClick(View view) {
        SignInFragment fragment = this.fragment;
        FragmentSignInBinding binding = fragment.binding;
        // The helper already throws; the following throw null only tells the compiler that control
        // ends here.
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewGroup contentLayout = binding.contentLayout;
        // Throws a NullPointerException naming the expression if the binding holds no such view.
        Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");

        // The binding field is read and checked again before each view, so all checks must pass
        // before anything animates.
        FragmentSignInBinding binding_ = fragment.binding;
        if(binding_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        EditText passwordEditText = binding_.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");

        FragmentSignInBinding binding__ = fragment.binding;
        if(binding__ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView showPasswordImageView = binding__.showPasswordImageView;
        Intrinsics.checkNotNullExpressionValue(showPasswordImageView, "binding.showPasswordImageView");
        FormExtensions.animatePasswordVisibility(contentLayout, passwordEditText, showPasswordImageView);
    }

    public SignInPasswordVisibilityClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }
}
