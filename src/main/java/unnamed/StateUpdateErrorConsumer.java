/*
 * Handles a failed state update of the order timeline screen: logs the error and, when the
 * fragment has a content manager, replaces the content with a placeholder whose action is built
 * from the error and the fragment.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class StateUpdateErrorConsumer
implements Consumer {
    public final OrderTimelineFragment fragment;

    public StateUpdateErrorConsumer(OrderTimelineFragment orderTimelineFragment) {
        this.fragment = orderTimelineFragment;
    }

    @Override
    public final void accept(Object object) {
        OrderTimelineFragment fragment = this.fragment;
        // The cast throws ClassCastException for anything that is not a Throwable.
        Throwable throwable = (Throwable) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every error is logged first; when the fragment has no content manager, logging is the
        // only effect.
        Timber.e(throwable);
        ContentManager manager = fragment.getContentManager();
        if (manager != null) {
            ContentManager.showPlaceholder(manager, null, new TimelinePlaceholderAction(1, throwable, fragment), 1);
        }
    }
}
