/*
 * Reacts to each Result2 emitted for the order timeline. A success carries a BundleWrapper whose
 * value is a TimelineSummary or null. A null summary shows the empty content state; a non-null one
 * animates the hint and layout in, and shows and enables the delete menu item only when there are
 * messages. A failure shows its error on the fragment's view, and any other Result2 subtype leaves
 * the screen unchanged. On a non-null summary, binding and menuItemDelete must already be set, or
 * an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * Handles the loading state of the order timeline
 */
public final class OrderTimelineStateHandler extends Lambda implements Function1 {
    public final OrderTimelineFragment fragment;

    public OrderTimelineStateHandler(OrderTimelineFragment orderTimelineFragment) {
        super(1);
        this.fragment = orderTimelineFragment;
    }

    @Override
    public Object invoke(Object p1) {
        Result2 state = (Result2) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            OrderTimelineFragment fragment = this.fragment;
            TimelineSummary summary = (TimelineSummary) ((BundleWrapper) ((Result2.Success) state).data).value;
            int fragmentId = OrderTimelineFragment.FRAGMENT_ID;
            // details is set to null on a null summary, so details from an earlier load are not
            // kept.
            fragment.getViewModel().details = summary == null ? null : summary.details;
            if (summary == null) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    // If the fragment has no ContentManager, the empty state is skipped without
                    // error.
                    ContentManager.showEmpty$default(manager, null, null, 3);
                }
            } else {
                fragment.getViewModel().messageCount = summary.messageCount;
                OrderTimelineBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView hintText = binding.hintText;
                CharSequence text = hintText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "text");
                // The hint is fully transparent while its text is empty but is still made VISIBLE,
                // so it keeps its place in the layout.
                hintText.setAlpha(text.length() == 0 ? 0.0F : 1.0F);
                Intrinsics.checkNotNullExpressionValue(hintText, "");
                hintText.setVisibility(View.VISIBLE);
                OrderTimelineBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorLayout coordinator = binding1.coordinator;
                // The bounds and fade transitions run together for AnimationConstants.DURATION
                // each, started on the coordinator with a TimelineTransitionAction built from 0,
                // the fragment and the summary.
                TransitionSet showSet = new TransitionSet();
                Transition boundsTransition = new BoundsTransition();
                long duration = AnimationConstants.DURATION;
                boundsTransition.setDuration(duration);
                showSet.addTransition(boundsTransition);
                Transition fadeTransition = new FadeTransition(0.0F, 1);
                fadeTransition.setDuration(duration);
                showSet.addTransition(fadeTransition);
                TransitionUtils.beginDelayedTransition$default(coordinator, showSet, false,
                        new TimelineTransitionAction(0, fragment, summary), 4);
                // Example: a messageCount of 3 shows the delete item and enables it or marks it
                // pending; 0 hides and disables it.
                if (summary.messageCount > 0L) {
                    // If the view model's menu is not ready yet, the enable request is recorded in
                    // deletePending instead of being applied now.
                    if (fragment.getViewModel().menuReady) {
                        fragment.setDeleteEnabled(true);
                    } else {
                        fragment.deletePending = true;
                    }
                    MenuItem menuItemDelete = fragment.menuItemDelete;
                    if (menuItemDelete == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuItemDelete");
                        throw null;
                    }
                    menuItemDelete.setVisible(true);
                    OrderTimelineBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinator1 = binding2.coordinator;
                    // A second set, fade plus slide with the same duration, is started only when
                    // messages exist, using action variant 1.
                    TransitionSet messagesSet = new TransitionSet();
                    Transition fadeTransition1 = new FadeTransition(0.0F, 1);
                    fadeTransition1.setDuration(duration);
                    messagesSet.addTransition(fadeTransition1);
                    Transition slideTransition = new SlideTransition(0.0F, 1);
                    slideTransition.setDuration(duration);
                    messagesSet.addTransition(slideTransition);
                    TransitionUtils.beginDelayedTransition$default(coordinator1, messagesSet, false,
                            new TimelineTransitionAction(1, fragment, summary), 4);
                } else {
                    MenuItem menuItemDelete = fragment.menuItemDelete;
                    if (menuItemDelete == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuItemDelete");
                        throw null;
                    }
                    menuItemDelete.setVisible(false);
                    fragment.setDeleteEnabled(false);
                }
            }
        } else if (state instanceof Result2.Failure) {
            View view = this.fragment.getView();
            if (view != null) {
                // getView is null when the fragment has no view, and then the error is not shown.
                ViewExtensions.showError$default(view, ((Result2.Failure) state).error, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
