package unnamed;

import android.view.View;

/**
 * The restore-password dialog's send button.
 */
public final class RestorePasswordSendClickListener implements View.OnClickListener {
    public final RestorePasswordFragment2 fragment;

    public RestorePasswordSendClickListener(RestorePasswordFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSendPasswordClicked(view);
    }
}
