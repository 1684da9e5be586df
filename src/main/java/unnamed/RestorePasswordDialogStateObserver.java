/*
 * Kotlin function object that updates the restore-password dialog for each Result2 state it
 * receives. Loading calls setInputsEnabled with true. Success notifies the dialog's listener, if
 * one is set, and dismisses the dialog. Failure calls setInputsEnabled with false and shows the
 * error as a toast when the dialog has a context.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestorePasswordDialogStateObserver extends Lambda implements Function1 {
    public final RestorePasswordDialog fragment;

    public RestorePasswordDialogStateObserver(RestorePasswordDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        // Only Result2 subclasses are expected here. Any state other than loading, success or
        // error is ignored.
        Result2 state = (Result2) it;
        // A null state fails here with an exception naming state, because casting null to Result2
        // does not throw.
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            RestorePasswordDialog.setInputsEnabled(this.fragment, true);
        } else if (state instanceof Result2.Success) {
            RestorePasswordDialog.RestorePasswordListener restorePasswordListener = this.fragment.listener;
            if (restorePasswordListener != null) {
                restorePasswordListener.onPasswordRestored();
            }
            // The dialog is dismissed even when no listener is set.
            this.fragment.dismiss();
        } else if (state instanceof Result2.Failure) {
            RestorePasswordDialog.setInputsEnabled(this.fragment, false);
            Context context = this.fragment.getContext();
            // Without a context, no toast is shown, but the inputs have already been updated.
            if (context != null) {
                UiMessages.showErrorToast(context, ((Result2.Failure) state).throwable, 0, 4);
            }
        }
        // Unit is returned on every path, including states that match none of the branches.
        return Unit.INSTANCE;
    }
}
