/*
 * A one-argument callback that ignores its argument and fills the timeline fragment's placeholder
 * view with the no-content image and a message, returning Unit as Kotlin function types require.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The order timeline's placeholder when its first page holds nothing (OrderTimelineStateConsumer): the
 * no-content image with "There are no messages".
 */
public final class ShowEmptyTimelinePlaceholder extends Lambda implements Function1 {
    public final OrderTimelineFragment fragment;

    public ShowEmptyTimelinePlaceholder(OrderTimelineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The fragment's binding must be set when this runs; the message text is resolved from the
        // placeholder view's own context.
        Placeholder placeholder = this.fragment.binding.placeholder;
        AppUtilsKt.showMessagePlaceholder(placeholder, PlaceholderImage.NO_CONTENT,
                placeholder.getContext().getString(R.string.there_are_no_messages));
        return Unit.INSTANCE;
    }
}
