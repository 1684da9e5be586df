package unnamed;

import android.view.View;

/**
 * The re-authenticate dialog's sign-in button: validates the form and re-authenticates by email and
 * password.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final ReAuthDialogFragment fragment;

    public SignInClickListener(ReAuthDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.signIn(view);
    }
}
