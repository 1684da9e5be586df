/*
 * Compares a previous and a current connection snapshot and returns true when they count as the
 * same. They match when the connection id, the state's issues set and the selected order status id
 * set are all equal. A missing connection set, connection or state gives null for that part. As a
 * side effect, the view model's selectionChanged flag is set to the opposite of the result.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateChangedPredicate implements BiPredicate {

    public final OrderStatusSelectorViewModel viewModel;

    public ConnectionStateChangedPredicate(OrderStatusSelectorViewModel orderStatusSelectorViewModel) {
        this.viewModel = orderStatusSelectorViewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        OrderStatusSelectorViewModel this$0 = this.viewModel;
        BundleWrapper format = (BundleWrapper) obj;
        BundleWrapper format2 = (BundleWrapper) obj2;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(format, "$dstr$previous");
        Intrinsics.checkNotNullParameter(format2, "$dstr$current");
        ConnectionSet connectionSet = (ConnectionSet) format.connectionSet;
        ConnectionSet connectionSet2 = (ConnectionSet) format2.connectionSet;
        DbConnection connection;
        DbConnection connection2;
        // A null set or a null connection gives a null id, and two nulls compare equal, so two
        // snapshots without a connection match on id.
        String id = (connectionSet == null || (connection = (DbConnection) connectionSet.connection) == null) ? null : connection.id;
        String id2 = (connectionSet2 == null || (connection2 = (DbConnection) connectionSet2.connection) == null) ? null : connection2.id;
        boolean areEqual = Intrinsics.areEqual(id, id2);
        DbConnectionState state;
        DbConnectionState state2;
        Set<DbConnectionState.Issue> set = null;
        Set<DbConnectionState.Issue> set2 = (connectionSet == null || (state = (DbConnectionState) connectionSet.state) == null) ? null : state.issues;
        if (connectionSet2 != null && (state2 = (DbConnectionState) connectionSet2.state) != null) {
            set = state2.issues;
        }
        // The three checks are combined with &, so the result is true only when every part is
        // equal.
        boolean areEqual2 = areEqual & Intrinsics.areEqual(set2, set);
        Set<Long> ids = null;
        // The state variables are read again here because each nullable chain is checked
        // separately for this second set.
        Set<Long> set3 = (connectionSet == null || (state = (DbConnectionState) connectionSet.state) == null) ? null : state.selectedOrderStatusesIds;
        if (connectionSet2 != null && (state2 = (DbConnectionState) connectionSet2.state) != null) {
            ids = state2.selectedOrderStatusesIds;
        }
        boolean areEqual3 = areEqual2 & Intrinsics.areEqual(set3, ids);
        // Set before returning; e.g. the same id and issues but different selected status ids give
        // false here and true for selectionChanged.
        this$0.selectionChanged = !areEqual3;
        return areEqual3;
    }
}
