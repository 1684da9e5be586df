/*
 * RxJava BiPredicate that decides whether two successive ConnectionSet emissions are equivalent
 * for sort type selection. A pair counts as unchanged only when both refer to the same connection
 * id and their states agree on issues and on sort type and direction for orders, customers,
 * products and abandoned carts. Each test also stores the opposite of its result in the view
 * model's isChanged flag. The view model can therefore read whether the most recent comparison saw
 * a change.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;
import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class SortTypeComparator implements BiPredicate {
    public final SortTypeSelectorViewModel viewModel;

    public SortTypeComparator(SortTypeSelectorViewModel sortTypeSelectorViewModel) {
        this.viewModel = sortTypeSelectorViewModel;
    }

    @Override // unnamed.PairPredicate
    public final boolean test(Object previousObj, Object currentObj) {
        SortTypeSelectorViewModel sortTypeSelectorViewModel = this.viewModel;
        // Both arguments must be BundleWrapper instances whose value is a ConnectionSet; other
        // types throw ClassCastException at these casts or the ones below.
        BundleWrapper previousWrapper = (BundleWrapper) previousObj;
        BundleWrapper currentWrapper = (BundleWrapper) currentObj;
        Intrinsics.checkNotNullParameter(sortTypeSelectorViewModel, "this$0");
        Intrinsics.checkNotNullParameter(previousWrapper, "$dstr$previous");
        Intrinsics.checkNotNullParameter(currentWrapper, "$dstr$current");
        ConnectionSet previous = (ConnectionSet) previousWrapper.value;
        ConnectionSet current = (ConnectionSet) currentWrapper.value;
        DbConnection previousConnection;
        DbConnection currentConnection;
        DbConnectionState previousIssuesState, currentIssuesState;
        DbConnectionState previousOrderTypeState, currentOrderTypeState;
        DbConnectionState previousOrderDirectionState, currentOrderDirectionState;
        DbConnectionState previousCustomerTypeState, currentCustomerTypeState;
        DbConnectionState previousCustomerDirectionState, currentCustomerDirectionState;
        DbConnectionState previousProductTypeState, currentProductTypeState;
        DbConnectionState previousProductDirectionState, currentProductDirectionState;
        DbConnectionState previousCartTypeState, currentCartTypeState;
        DbConnectionState previousCartDirectionState, currentCartDirectionState;
        String currentId = null;
        // A null set or a null connection gives a null id, so two sets that both lack a connection
        // count as having the same id.
        String previousId = (previous == null || (previousConnection = (DbConnection) previous.connection) == null) ? null : previousConnection.id;
        if (current != null && (currentConnection = (DbConnection) current.connection) != null) {
            currentId = currentConnection.id;
        }
        boolean unchanged = false;
        // Different ids leave unchanged false without any state field being compared.
        if (Intrinsics.areEqual(previousId, currentId)) {
            // issues is compared with Intrinsics.areEqual, which is null-safe and equals-based.
            // The eight sort fields are compared with ==, so they match only when both sides hold
            // the same instance or both are null. A missing set or state yields null for every
            // field. Two sets without state therefore match each other, but differ from any state
            // with a non-null field. Example: same id, equal issues and an orderSortType that
            // differs makes the chain fail, so unchanged stays false.
            if (Intrinsics.areEqual((previous == null || (previousIssuesState = (DbConnectionState) previous.state) == null) ? null : previousIssuesState.issues, (current == null || (currentIssuesState = (DbConnectionState) current.state) == null) ? null : currentIssuesState.issues) && ((previous == null || (previousOrderTypeState = (DbConnectionState) previous.state) == null) ? null : previousOrderTypeState.orderSortType) == ((current == null || (currentOrderTypeState = (DbConnectionState) current.state) == null) ? null : currentOrderTypeState.orderSortType) && ((previous == null || (previousOrderDirectionState = (DbConnectionState) previous.state) == null) ? null : previousOrderDirectionState.orderSortDirection) == ((current == null || (currentOrderDirectionState = (DbConnectionState) current.state) == null) ? null : currentOrderDirectionState.orderSortDirection) && ((previous == null || (previousCustomerTypeState = (DbConnectionState) previous.state) == null) ? null : previousCustomerTypeState.customerSortType) == ((current == null || (currentCustomerTypeState = (DbConnectionState) current.state) == null) ? null : currentCustomerTypeState.customerSortType) && ((previous == null || (previousCustomerDirectionState = (DbConnectionState) previous.state) == null) ? null : previousCustomerDirectionState.customerSortDirection) == ((current == null || (currentCustomerDirectionState = (DbConnectionState) current.state) == null) ? null : currentCustomerDirectionState.customerSortDirection) && ((previous == null || (previousProductTypeState = (DbConnectionState) previous.state) == null) ? null : previousProductTypeState.productSortType) == ((current == null || (currentProductTypeState = (DbConnectionState) current.state) == null) ? null : currentProductTypeState.productSortType) && ((previous == null || (previousProductDirectionState = (DbConnectionState) previous.state) == null) ? null : previousProductDirectionState.productSortDirection) == ((current == null || (currentProductDirectionState = (DbConnectionState) current.state) == null) ? null : currentProductDirectionState.productSortDirection) && ((previous == null || (previousCartTypeState = (DbConnectionState) previous.state) == null) ? null : previousCartTypeState.abandonedCartSortType) == ((current == null || (currentCartTypeState = (DbConnectionState) current.state) == null) ? null : currentCartTypeState.abandonedCartSortType) && ((previous == null || (previousCartDirectionState = (DbConnectionState) previous.state) == null) ? null : previousCartDirectionState.abandonedCartSortDirection) == ((current == null || (currentCartDirectionState = (DbConnectionState) current.state) == null) ? null : currentCartDirectionState.abandonedCartSortDirection)) {
                unchanged = true;
            }
        }
        // Written on every call, so the flag reflects only the latest pair tested.
        sortTypeSelectorViewModel.isChanged = !unchanged;
        // Returning true reports the pair as equal.
        return unchanged;
    }
}
