/*
 * Click handler on the sign-up screen. It passes the fragment's content layout, the
 * confirm-password EditText and the show-confirm-password ImageView to
 * FormExtensions.animatePasswordVisibility.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordToggleListener implements View.OnClickListener {
    /**
     * The fragment is held so that binding is read at click time, not when the listener is
     * created.
     */
    public final SignUpFragment fragment;

    public ConfirmPasswordToggleListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpFragment this$0 = this.fragment;
        SignUpFragmentBinding signUpFragmentBinding = this$0.binding;
        ImageView imageView = null;
        // A null binding makes the click throw UninitializedPropertyAccessException before any
        // animation runs; the same check is repeated for each of the three reads below.
        if (signUpFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = signUpFragmentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
        SignUpFragmentBinding signUpFragmentBinding2 = this$0.binding;
        if (signUpFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = signUpFragmentBinding2.confirmPasswordEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.confirmPasswordEditText");
        SignUpFragmentBinding signUpFragmentBinding3 = this$0.binding;
        // imageView starts as null and is assigned only on this branch, so the call below never
        // receives null from this path.
        if (signUpFragmentBinding3 != null) {
            imageView = signUpFragmentBinding3.showConfirmPasswordImageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.showConfirmPasswordImageView");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FormExtensions.animatePasswordVisibility(constraintLayout, editText, imageView);
    }
}
