package unnamed;

import android.view.View;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the general details state: a stored order is bound into the views (also the last one
 * known when a reload fails); a failure is reported in a snackbar.
 */
public final class OrderGeneralObserver extends Lambda<Unit> implements Function1<Result2<BundleWrapper<OrderDetailsGeneral>>, Unit> {
    public final OrderDetailsGeneralFragment fragment;

    public OrderGeneralObserver(OrderDetailsGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<OrderDetailsGeneral>> state) {
        BundleWrapper<OrderDetailsGeneral> data = state.getData();
        if (!(state instanceof Result2.Loading) && data != null && data.value != null) {
            OrderDetailsGeneralFragment.bindOrder(fragment, data.value);
        }
        if (state instanceof Result2.Failure) {
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
