package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

/**
 * The messaging button of the order details screen: closes the button menu and checks that the
 * connector module supports the order timeline; OrderDetailsNavigator then opens the timeline when
 * the feature is bought, or the in-app product screen that sells it.
 */
public final class OpenMessagingClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OpenMessagingClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.component.getComponents().getAnalytics().logContentSelect(ContentType.TAPPED_ORDER_MESSAGING);
        fragment.binding.orderFloatingActionButtonMenu.hideButtons();
        fragment.observeStateAndRetry(
                AppUtils.observeFeatureSupport(fragment.getConnectionSelectionManager(), Feature.ORDER_TIMELINE, "1.7"),
                new OrderDetailsNavigator(fragment));
    }
}
