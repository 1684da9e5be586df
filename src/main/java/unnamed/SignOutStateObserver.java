package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Follows the sign-out of SignOutDialogFragment: the dialog is locked while it runs; on success the
 * dialog closes and the listener hears onConfirm; a failure unlocks it and shows the error.
 */
public final class SignOutStateObserver implements Observer<Result2<Object>> {
    public final SignOutDialogFragment fragment;

    public SignOutStateObserver(SignOutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result2<Object> result) {
        if (result instanceof Result2.Loading) {
            SignOutDialogFragment.setInProgress(fragment, true);
        } else if (result instanceof Result2.Success) {
            SignOutDialogFragment.SignOutListener listener = fragment.listener;
            // Closed first: the listener may leave the screen that holds the dialog.
            fragment.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (result instanceof Result2.Failure) {
            SignOutDialogFragment.setInProgress(fragment, false);
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, result.getThrowable(), null, 0, 12);
            }
        }
    }
}
