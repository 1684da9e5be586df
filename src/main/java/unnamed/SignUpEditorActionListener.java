/*
 * Editor action listener that treats the keyboard's Done action as a tap on its fragment's sign-up
 * button.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    public final SignUpFragment fragment;

    public SignUpEditorActionListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SignUpFragment signUpFragment = this.fragment;
        Objects.requireNonNull(signUpFragment);
        // Done runs the same path as tapping the sign-up button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A null binding means the fragment's views are not set up, and this throws instead of
            // ignoring the action.
            SignUpFragmentBinding binding = signUpFragment.binding;
            if (binding != null) {
                Button signUpButton = binding.signUpButton;
                Intrinsics.checkNotNullExpressionValue(signUpButton, "binding.signUpButton");
                signUpFragment.onSignUpClicked(signUpButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false, even after Done is handled, leaves the event unconsumed, so the
        // editor's default handling still runs.
        return false;
    }
}
