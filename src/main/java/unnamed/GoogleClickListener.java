package unnamed;

import android.view.View;

/**
 * The re-authenticate dialog's Google button: starts Google sign-in; the result comes back to the dialog's
 * onActivityResult.
 */
public final class GoogleClickListener implements View.OnClickListener {
    public final ReAuthDialogFragment fragment;

    public GoogleClickListener(ReAuthDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.component.getComponents().signInProvidersManager().signInWithGoogle(fragment);
    }
}
