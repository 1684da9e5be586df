package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer4
implements Consumer {
    public final OrderTimelineFragment fragment;

    public ErrorConsumer4(OrderTimelineFragment orderTimelineFragment) {
        this.fragment = orderTimelineFragment;
    }

    @Override
    public final void accept(Object object) {
        BaseFragment fragment = this.fragment;
        Throwable throwable = (Throwable) object;
        int defaultValue = OrderTimelineFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every error is logged first; when the fragment has no content manager, logging is the
        // only effect.
        Logger2.forest.error(throwable);
        ContentManager manager = fragment.getContentManager();
        if (manager != null) {
            ContentManager.showPlaceholderDefaults$default(manager, null, new PlaceholderErrorSetter(throwable), 1);
        }
    }
}
