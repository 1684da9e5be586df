package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the placeholder of the order details screen below the app bar once both are laid out. */
public final class PlaceholderLayoutCallback implements Function1<Placeholder, Unit> {
    public final OrderDetailsFragment fragment;

    public PlaceholderLayoutCallback(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Placeholder placeholder) {
        ((CoordinatorLayout.LayoutParams) placeholder.getLayoutParams()).topMargin =
                fragment.binding.appBarLayout.getHeight();
        return Unit.INSTANCE;
    }
}
