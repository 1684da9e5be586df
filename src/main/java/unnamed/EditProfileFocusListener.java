/*
 * Re-runs one field's validation when an edit-profile text field loses focus, but only while the
 * email, password or confirm-password error view is showing. The fragment supplies both the
 * binding that is checked and the validator that is called. Gaining focus, views that are not
 * EditText and unknown field ids do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    public final EditProfileFragment fragment;

    public EditProfileFocusListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileFragment fragment = this.fragment;
        int state = EditProfileFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Views other than EditText skip every step, so the binding is never touched for them.
        if (view instanceof EditText) {
            if (hasFocus) {
                return;
            }
            // Revalidate only while one of the error views is shown
            EditProfileBinding binding = fragment.binding;
            // The binding is read from the fragment again for each check, and the read throws,
            // naming "binding", if it was never set.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE. The nested checks return early only when all three error views
            // are hidden or gone, and a visible email error skips the other two checks.
            if (binding.emailErrorView.getVisibility() != 0) {
                EditProfileBinding secondBinding = fragment.binding;
                if (secondBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (secondBinding.passwordErrorView.getVisibility() != 0) {
                    EditProfileBinding thirdBinding = fragment.binding;
                    if (thirdBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (thirdBinding.confirmPasswordErrorView.getVisibility() != 0) {
                        return;
                    }
                }
            }
            // The field that lost focus picks the validator. With only the email error showing,
            // leaving the password field still calls validatePassword.
            EditText editText = (EditText) view;
            int id = editText.getId();
            if (id == R.id.emailEditText) {
                fragment.validateEmail();
                return;
            }
            if (id == R.id.passwordEditText) {
                fragment.validatePassword();
            } else if (id == R.id.confirmPasswordEditText) {
                fragment.validateConfirmPassword();
            }
        }
    }
}
