package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Shows the totals of the orders list in the date selector once they came (the "no totals" text
 * when none are stored); while they load, or when they failed, the selector keeps what it shows.
 */
public final class TotalsObserver implements Function1<Result2<BundleWrapper<DbOrdersTotals>>, Unit> {
    public final OrdersFragment fragment;

    public TotalsObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<DbOrdersTotals>> state) {
        if (state instanceof Result2.Success) {
            BundleWrapper<DbOrdersTotals> totals = state.getData();
            OrdersFragment.showTotals(fragment, totals == null ? null : totals.value);
        } else if (state instanceof Result2.Failure) {
            Timber.w(state.getThrowable());
        }
        return Unit.INSTANCE;
    }
}
