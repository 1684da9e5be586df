package unnamed;

import android.view.View;

/**
 * The re-authenticate dialog's Facebook button: starts Facebook sign-in; the result comes back to the
 * dialog's onActivityResult.
 */
public final class ReAuthFacebookClickListener implements View.OnClickListener {
    public final ReAuthDialogFragment fragment;

    public ReAuthFacebookClickListener(ReAuthDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.component.getComponents().signInProvidersManager().signInWithFacebook(fragment);
    }
}
