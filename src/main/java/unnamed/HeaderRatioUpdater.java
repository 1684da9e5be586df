package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;

/**
 * Posted on the toolbar's title while the order timeline's header collapses (TimelineOffsetListener):
 * the title shows as the header goes, its alpha the share of the header scrolled away (ratio is the
 * share still shown: 1 expanded, 0 collapsed).
 */
public final class HeaderRatioUpdater implements Runnable {
    public final OrderTimelineFragment fragment;
    public final float ratio;

    public HeaderRatioUpdater(OrderTimelineFragment fragment, float ratio) {
        this.fragment = fragment;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        if (fragment.getView() == null) {
            return;
        }
        float shown = Math.max(0f, Math.min(1f, ratio));
        fragment.binding.titleView.setAlpha(1f - shown);
    }
}
