/*
 * A two-argument test over successive values, each a BundleWrapper around a ConnectionSet whose
 * first slot holds a DbConnection and whose third holds a DbConnectionState. It reports whether
 * the two count as equal and, as a side effect, stores the opposite answer in the view model's
 * selectionChanged flag.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import io.reactivex.functions.BiPredicate;

public final class DashboardStatusSelectorComparator implements BiPredicate {

    public final DashboardOrderStatusSelectorViewModel viewModel;

    @Override
    public final boolean test(Object previousValue, Object currentValue) {
        DashboardOrderStatusSelectorViewModel viewModel = this.viewModel;
        // A value that is not a BundleWrapper, or that wraps something other than a ConnectionSet,
        // throws ClassCastException; a wrapped null turns into null for every field read below.
        ConnectionSet previous = (ConnectionSet) ((BundleWrapper) previousValue).value;
        ConnectionSet current = (ConnectionSet) ((BundleWrapper) currentValue).value;
        DbConnection previousConnection = previous != null ? (DbConnection) previous.first : null;
        DbConnection currentConnection = current != null ? (DbConnection) current.first : null;
        String previousId = previousConnection != null ? previousConnection.id : null;
        String currentId = currentConnection != null ? currentConnection.id : null;
        DbConnectionState previousState = previous != null ? (DbConnectionState) previous.third : null;
        DbConnectionState currentState = current != null ? (DbConnectionState) current.third : null;
        // Same connection with unchanged issues and selected dashboard order statuses
        boolean same = Objects.equals(previousId, currentId)
                && Objects.equals(previousState != null ? previousState.issues : null,
                        currentState != null ? currentState.issues : null)
                && Objects.equals(previousState != null ? previousState.selectedDashboardOrderStatusesIds : null,
                        currentState != null ? currentState.selectedDashboardOrderStatusesIds : null);
        // The flag is written on every call, so it reflects only the latest comparison. Example:
        // the same connection id with changed status ids gives same false, selectionChanged true
        // and a false return.
        viewModel.selectionChanged = !same;
        return same;
    }

    public DashboardStatusSelectorComparator(DashboardOrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;

    }
}
