/*
 * Re-runs validation of the sign-up form when an EditText loses focus, but only while at least one
 * of the email, password or confirm-password error views is visible. The field that lost focus is
 * matched by id to validateEmail, validatePassword or validateConfirmPassword on the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFocusListener implements View.OnFocusChangeListener {

    /**
     * The fragment whose binding and validators are used; it is read on every focus change.
     */
    public final SignUpFragment fragment;

    public SignUpFocusListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocusing) {
        SignUpFragment fragment = this.fragment;
        // static read with no further use
        int staticMarker = SignUpFragment.staticMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Gaining focus, or a view that is not an EditText, does nothing.
        if (view instanceof EditText && !isFocusing) {
            // fields are re-validated on focus loss only while an error is shown
            SignUpFragmentBinding binding = fragment.binding;
            // The binding is read afresh at each check, and a null binding throws the
            // uninitialized-property error instead of continuing.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // One visible error is enough: e.g. with only the email error shown, a password field
            // losing focus still runs validatePassword.
            if (binding.emailError.getVisibility() != View.VISIBLE) {
                SignUpFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding2.passwordError.getVisibility() != View.VISIBLE) {
                    SignUpFragmentBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding3.confirmPasswordError.getVisibility() != View.VISIBLE) {
                        return;
                    }
                }
            }
            // Ids other than the three form fields lead to no validation.
            int i = ((EditText) view).getId();
            int edt_confirm_password = R.id.confirmPasswordEditText;
            if (i != edt_confirm_password) {
                int edt_email = R.id.emailEditText;
                if (i != edt_email) {
                    int edt_password = R.id.passwordEditText;
                    if (i == edt_password) {
                        fragment.validatePassword();
                    }
                } else {
                    fragment.validateEmail();
                }
            } else {
                fragment.validateConfirmPassword();
            }
        }
    }
}
