package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs inside the transition of OrderTimelineDeleteThreadDialog.setButtonsEnabled: while the delete
 * runs, the delete button is dimmed; afterwards it is shown fully again.
 */
public final class LoadingTransitionAction implements Function1<ViewGroup, Unit> {
    public final OrderTimelineDeleteThreadDialog dialog;
    public final boolean inProgress;

    public LoadingTransitionAction(OrderTimelineDeleteThreadDialog dialog, boolean inProgress) {
        this.dialog = dialog;
        this.inProgress = inProgress;
    }

    @Override
    public Unit invoke(ViewGroup layout) {
        dialog.getDeleteButton(dialog).setAlpha(inProgress ? 0.5f : 1f);
        return Unit.INSTANCE;
    }
}
