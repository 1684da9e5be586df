/*
 * Confirmation dialog for deleting an order's customer thread. onCreateView inflates a simple
 * dialog layout, and onViewCreated fills in the title, message, delete button and cancel button
 * and attaches a click listener to each button. The view model is created lazily on first use and
 * reads the thread id from the fragment's arguments. setButtonsEnabled locks or unlocks both
 * buttons while a delete runs, and animates the layout change with a fade and bounds transition.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class OrderTimelineDeleteThreadDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Lazy, so the view model and its thread id are set up on first access, when the fragment's
     * arguments exist, and only once.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    public final DialogViewBinder dialogViews = new DialogViewBinder();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With cancelling turned off, back presses and outside taps do not close the dialog; only
        // the two buttons act.
        setCancelable(false);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getTitleView(this).setText(R.string.delete_customer_thread);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getMessageView(this).setText(R.string.delete_customer_thread_message);
        Button deleteButton = getDeleteButton(this);
        deleteButton.setText(R.string.delete);
        // Both buttons are kept to a single line of text.
        deleteButton.setMaxLines(1);
        deleteButton.setOnClickListener(new DeleteThreadClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        Button cancelButton = this.dialogViews.getCancelButton(this);
        cancelButton.setText(R.string.cancel);
        cancelButton.setMaxLines(1);
        cancelButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public Button getDeleteButton(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");
        // The delete action uses the dialog's positive button.
        return this.dialogViews.getPositiveButton(baseDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    public final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            OrderTimelineDeleteThreadViewModel orderTimelineDeleteThreadViewModel = (OrderTimelineDeleteThreadViewModel) MiscUtils.getFragmentViewModel(OrderTimelineDeleteThreadDialog.this, OrderTimelineDeleteThreadViewModel.class, null, 2);
            Fragment fragment = OrderTimelineDeleteThreadDialog.this;
            Bundle arguments = fragment.getArguments();
            // The dialog must be created with arguments; without them this check throws on first
            // view model access.
            Intrinsics.checkNotNull(arguments);
            // If the "thread_id" key is missing, getLong returns 0.
            orderTimelineDeleteThreadViewModel.threadId = arguments.getLong("thread_id");
            return orderTimelineDeleteThreadViewModel;
        }
    }

    /**
     * inProgress true disables both buttons and clears the delete button's ellipsis; false enables
     * both buttons and truncates the delete label at the end.
     */
    public static final void setButtonsEnabled(OrderTimelineDeleteThreadDialog orderTimelineDeleteThreadDialog, boolean inProgress) {
        Objects.requireNonNull(orderTimelineDeleteThreadDialog);
        Intrinsics.checkNotNullParameter(orderTimelineDeleteThreadDialog, "<this>");
        Button cancelButton = orderTimelineDeleteThreadDialog.dialogViews.getCancelButton(orderTimelineDeleteThreadDialog);
        boolean ellipsize = false;
        cancelButton.setEnabled(!inProgress);
        Button deleteButton = orderTimelineDeleteThreadDialog.getDeleteButton(orderTimelineDeleteThreadDialog);
        deleteButton.setEnabled(!inProgress);
        if (!inProgress) {
            ellipsize = true;
        }
        deleteButton.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
        Intrinsics.checkNotNullParameter(orderTimelineDeleteThreadDialog, "<this>");
        // requireView throws if called before the view exists or after it is destroyed, so this
        // must run only while the dialog is shown.
        ViewGroup layout = (ViewGroup) orderTimelineDeleteThreadDialog.requireView();
        // The fade and the bounds change run together as one set, so the layout shift and the
        // alpha change stay in step.
        TransitionSet setAnimation = new TransitionSet();
        Transition progressAlphaAnimation = new AlphaTransition();
        // Both transitions share the same duration
        long duration = AnimationConstants.DEFAULT_DURATION;
        progressAlphaAnimation.setDuration(duration);
        setAnimation.addTransition(progressAlphaAnimation);
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(duration);
        setAnimation.addTransition(changeBounds);
        // The action built from this dialog and inProgress runs as part of the transition started
        // on the root layout.
        MiscUtils.beginTransitionWithDefaults(layout, setAnimation, false, new LoadingTransitionAction(orderTimelineDeleteThreadDialog, inProgress), 4);
    }
}
