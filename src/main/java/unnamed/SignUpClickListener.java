/*
 * Click listener that passes every click, with the clicked view, to the sign-up fragment's
 * onSignUpClicked handler.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;

public final class SignUpClickListener implements View.OnClickListener {

    public SignUpClickListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpFragment signUpFragment = this.fragment;
        signUpFragment.onSignUpClicked(view);
    }

    public final SignUpFragment fragment;
}
