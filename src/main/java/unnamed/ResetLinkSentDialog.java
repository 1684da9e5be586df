/*
 * A dialog with a fixed title and message and a single OK button. onCreate keeps the parent
 * fragment as callbacks only when the parent implements RestorePasswordContract.Callbacks. The OK
 * click then closes the dialog and asks those callbacks to navigate back.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

/**
 * Shown once the password reset email is sent: OK closes it and takes the restore-password screen
 * (the parent, through RestorePasswordContract.Callbacks) back.
 */
public final class ResetLinkSentDialog extends BaseDialogFragment {
    public final DialogViewBinder binder = new DialogViewBinder();
    public RestorePasswordContract.Callbacks callbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = getParentFragment();
        // Null when there is no parent fragment or the parent lacks the interface, so the click
        // handler must check before calling it.
        callbacks = parent instanceof RestorePasswordContract.Callbacks ? (RestorePasswordContract.Callbacks) parent : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setCancelable(false);
        binder.getTitleView(this).setText(R.string.check_email_inbox);
        binder.getMessageView(this).setText(R.string.signin_password_reset_link_sent);
        binder.getNegativeButton(this).setVisibility(View.GONE);
        binder.getPositiveButton(this).setText(R.string.ok);
        binder.getPositiveButton(this).setOnClickListener(v -> {
            // callbacks is read before dismiss(), and navigateBack runs only after the dialog is
            // dismissed; it is skipped when no parent implements Callbacks.
            RestorePasswordContract.Callbacks target = callbacks;
            dismiss();
            if (target != null) {
                target.navigateBack();
            }
        });
    }
}
