/*
 * Sends each click on a view to RestorePasswordFragment.onSendClicked, along with the clicked
 * view. The fragment is fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;

public final class RestorePasswordClickListener implements View.OnClickListener {
    public final RestorePasswordFragment fragment;

    @Override
    public final void onClick(View view) {
        RestorePasswordFragment fragment = this.fragment;
        int viewState = RestorePasswordFragment.DEFAULT_VALUE;
        fragment.onSendClicked(view);
    }

    public RestorePasswordClickListener(RestorePasswordFragment restorePasswordFragment) {
        this.fragment = restorePasswordFragment;
    }
}
