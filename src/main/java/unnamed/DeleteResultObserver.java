package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Follows the delete request of OrderTimelineDeleteThreadDialog: the buttons are disabled while it
 * runs; the dialog closes once the thread is deleted (the timeline follows its stored rows); an
 * error is shown and the buttons are enabled again (DeleteThreadClickListener).
 */
public final class DeleteResultObserver implements Observer<Result2<Object>> {
    public final OrderTimelineDeleteThreadDialog dialog;

    public DeleteResultObserver(OrderTimelineDeleteThreadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Result2<Object> state) {
        if (state instanceof Result2.Loading) {
            OrderTimelineDeleteThreadDialog.setButtonsEnabled(dialog, true);
        } else if (state instanceof Result2.Success) {
            dialog.dismiss();
        } else if (state instanceof Result2.Failure) {
            OrderTimelineDeleteThreadDialog.setButtonsEnabled(dialog, false);
            View view = dialog.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
    }
}
