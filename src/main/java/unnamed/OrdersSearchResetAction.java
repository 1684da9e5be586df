package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The query of the orders list changed: the list starts again from its first page for the new
 * query, and so do its totals (the date selector shows no totals until they came).
 */
public final class OrdersSearchResetAction implements Function0<Unit> {
    public final OrdersFragment fragment;

    public OrdersSearchResetAction(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ContentManager contentManager = fragment.getContentManager();
        if (contentManager != null) {
            ContentManager.showProgress(contentManager, null, null, 3);
        }
        DateSelector dateSelector = fragment.dateSelector;
        if (dateSelector != null) {
            dateSelector.setState(new DateSelector.Info(true, null, ""));
        }
        CommandQueue listState = fragment.getListState();
        if (listState != null) {
            listState.setScrollState(new PagingManager.ScrollState(1, 0, 0));
            fragment.getViewModel().submitListRequest(1, listState.query);
            fragment.getViewModel().submitTotalsRequest(listState.query);
        }
        return Unit.INSTANCE;
    }
}
