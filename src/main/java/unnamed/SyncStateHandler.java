/*
 * Renders each Result2 from the sync onto the dialog. Loading disables the buttons and animates
 * the content with SkipButtonUpdater(true). Success notifies the optional listener and dismisses
 * the dialog. Failure re-enables the buttons, animates with SkipButtonUpdater(false) and shows the
 * error on the view. Any other state changes nothing, and Unit is always returned.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the sync state changes
 */
public final class SyncStateHandler extends Lambda implements Function1 {

    public final SyncConnectionsDialog fragment;

    public SyncStateHandler(SyncConnectionsDialog dialog) {
        super(1);
        this.fragment = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        Result2 state = (Result2) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            SyncConnectionsDialog syncConnectionsDialog = this.fragment;
            int flags = SyncConnectionsDialog.DEFAULT_FLAGS;
            syncConnectionsDialog.setButtonsEnabled(false);
            SkipButtonUpdater updateConstraints = new SkipButtonUpdater(syncConnectionsDialog, true);
            syncConnectionsDialog.animateContent(updateConstraints);
        } else if (state instanceof Result2.Success) {
            SyncConnectionsDialog.SyncResultListener syncResultListener = fragment.listener;
            // The listener is optional, but dismiss runs either way, after the listener has been
            // called.
            if (syncResultListener != null) {
                syncResultListener.onLoginSuccess();
            }
            this.fragment.dismiss();
        } else if (state instanceof Result2.Failure) {
            final SyncConnectionsDialog syncConnectionsDialog3 = this.fragment;
            int flags = SyncConnectionsDialog.DEFAULT_FLAGS;
            syncConnectionsDialog3.setButtonsEnabled(true);
            SkipButtonUpdater updateConstraints = new SkipButtonUpdater(syncConnectionsDialog3, false);
            syncConnectionsDialog3.animateContent(updateConstraints);
            View view = this.fragment.getView();
            // getView is null once the dialog's view is gone; in that case the buttons are still
            // re-enabled but no error message is shown.
            if (view != null) {
                Result2.Failure failure = (Result2.Failure) state;
                UiMessages.showError(view, failure.throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
