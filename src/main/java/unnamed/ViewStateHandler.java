/*
 * Drives SyncConnectionsDialog from Result2 states. Loading disables the buttons and shows
 * syncing; success notifies the listener and dismisses the dialog; failure re-enables the buttons
 * and shows an error snackbar. Any other state changes nothing, and the function always returns
 * Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStateHandler extends Lambda implements Function1 {
    public final SyncConnectionsDialog fragment;

    public ViewStateHandler(SyncConnectionsDialog syncConnectionsDialog) {
        super(1);
        this.fragment = syncConnectionsDialog;
    }

    @Override
    public final Object invoke(Object object) {
        Result2 state = (Result2) object;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            SyncConnectionsDialog syncConnectionsDialog = this.fragment;
            syncConnectionsDialog.setButtonsEnabled(false);
            syncConnectionsDialog.showSyncing(true);
        } else if (state instanceof Result2.Success) {
            SyncConnectionsDialog.SyncResultListener listener = this.fragment.listener;
            // The listener is optional; the dialog is dismissed whether or not one is set.
            if (listener != null) {
                listener.onLoginSuccess();
            }
            this.fragment.dismiss();
        } else if (state instanceof Result2.Failure) {
            SyncConnectionsDialog syncConnectionsDialog2 = this.fragment;
            syncConnectionsDialog2.setButtonsEnabled(true);
            syncConnectionsDialog2.showSyncing(false);
            View view = this.fragment.getView();
            // getView() is null when the fragment has no view, so the snackbar is then skipped,
            // while the buttons and syncing indicator are still reset.
            if (view != null) {
                Throwable throwable = ((Result2.Failure) state).throwable;
                UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
