/*
 * Focus listener for the re-auth dialog that validates a text field when it loses focus. It acts
 * only on EditText views, and only while the email or the password field is visible. The view's id
 * then picks email or password validation; other ids are ignored. The fragment's binding must be
 * set, or an uninitialized-property exception is thrown.
 */
package unnamed;

import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding;
import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final ReAuthDialogFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        ReAuthDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Validate a field only when it loses focus and one of the input layouts is shown
        if (view instanceof EditText && !z) {
            DialogReauthenticateBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE. The password field is checked only when the email field is not
            // visible, and the method returns when neither is visible.
            if (binding.emailEditText.getVisibility() != 0) {
                DialogReauthenticateBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding2.passwordEditText.getVisibility() != 0) {
                    return;
                }
            }
            int id = ((EditText) view).getId();
            if (id != R.id.emailEditText) {
                if (id == R.id.passwordEditText) {
                    fragment.validatePassword();
                }
            } else {
                fragment.validateEmail();
            }
        }
    }

    public LoginFocusListener(ReAuthDialogFragment fragment) {
        this.fragment = fragment;
    }
}
