/*
 * Click handler on the sign-up screen. It fetches the content layout, the password field and the
 * show-password icon from the fragment's view binding, then passes all three to
 * FormExtensions.animatePasswordVisibility.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final SignUpFragment fragment;

    public PasswordVisibilityListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpFragment signUpFragment = this.fragment;
        // The binding is read again before each view lookup. If it is still null, the Kotlin
        // uninitialized-property exception is thrown and nothing is animated.
        SignUpFragmentBinding signUpFragmentBinding = signUpFragment.binding;
        if (signUpFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = signUpFragmentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
        SignUpFragmentBinding signUpFragmentBinding2 = signUpFragment.binding;
        if (signUpFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = signUpFragmentBinding2.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.passwordEditText");
        SignUpFragmentBinding signUpFragmentBinding3 = signUpFragment.binding;
        if (signUpFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = signUpFragmentBinding3.showPasswordImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.showPasswordImageView");
        // The views are fetched in the order layout, edit text, icon. A null view in any binding
        // field fails its own check, which names that field.
        FormExtensions.animatePasswordVisibility(constraintLayout, editText, imageView);
    }
}
