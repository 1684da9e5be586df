/*
 * Decides, for the order status popup's distinctUntilChanged, whether a new connection set counts
 * as the same as the last one, and records the answer in the view model while deciding. Two sets
 * match when the connection id, the state's issues and the state's selected order status ids are
 * all equal. Any other difference lets the set through.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;

import io.reactivex.functions.BiPredicate;

/**
 * The orders status popup's distinctUntilChanged test: the same connection with the same issues and the
 * same selected order statuses is the same enough; the view model keeps whether the connection changed.
 */
public final class OrderStatusSetComparator
        implements BiPredicate<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSetComparator(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previous,
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> before = previous.value;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> after = current.value;
        // A null set reads as null for all three values, so two null sets match while a null and a
        // non-null set do not. Example: connection 5 selecting {1, 2} and then {1, 2, 3} gives
        // false, so the second set passes.
        boolean same = Objects.equals(before == null ? null : before.first.id, after == null ? null : after.first.id)
                && Objects.equals(before == null ? null : before.third.issues, after == null ? null : after.third.issues)
                && Objects.equals(before == null ? null : before.third.selectedOrderStatusesIds,
                        after == null ? null : after.third.selectedOrderStatusesIds);
        // Written on each comparison, before the result goes back to the operator.
        // distinctUntilChanged compares only from the second item on, so the first set leaves the
        // flag as it was.
        viewModel.selectionChanged = !same;
        return same;
    }
}
