/*
 * Compares two successive values as an RxJava BiPredicate. Each value is a BundleWrapper holding a
 * ConnectionSet whose first item is a connection and third a connection state. They are equal only
 * when the connection id, the issue set and the selected dashboard order status ids all match. A
 * missing set, connection or state counts as null at each step. Each test also stores the opposite
 * of its result in the view model's selectionChanged flag.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateEqualityChecker implements BiPredicate {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    // Equal when connection id, issues and selection did not change; marks the view model otherwise
    @Override
    public final boolean test(Object previousValue, Object currentValue) {
        DashboardOrderStatusSelectorPopupViewModel viewModel = this.viewModel;
        // A value that is not a BundleWrapper fails with a ClassCastException here.
        BundleWrapper previous = (BundleWrapper) previousValue;
        BundleWrapper current = (BundleWrapper) currentValue;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        ConnectionSet previousSet = (ConnectionSet) previous.value;
        ConnectionSet currentSet = (ConnectionSet) current.value;
        Set<Long> currentSelected = null;
        DbConnection previousConnection;
        String previousConnectionId;
        // A null set or null first item yields a null id, and Intrinsics.areEqual treats two nulls
        // as equal.
        if (previousSet != null && (previousConnection = (DbConnection) previousSet.first) != null) {
            previousConnectionId = previousConnection.id;
        } else {
            previousConnectionId = null;
        }

        DbConnection currentConnection;
        String currentConnectionId;
        if (currentSet != null && (currentConnection = (DbConnection) currentSet.first) != null) {
            currentConnectionId = currentConnection.id;
        } else {
            currentConnectionId = null;
        }

        boolean equal;
        // Each check runs only if the previous one matched, so a changed id goes straight to
        // false.
        if (Intrinsics.areEqual(previousConnectionId, currentConnectionId)) {
            DbConnectionState previousState;
            Set<DbConnectionState.Issue> previousIssues;
            if (previousSet != null && (previousState = (DbConnectionState) previousSet.third) != null) {
                previousIssues = previousState.issues;
            } else {
                previousIssues = null;
            }

            DbConnectionState currentState;
            Set<DbConnectionState.Issue> currentIssues;
            if (currentSet != null && (currentState = (DbConnectionState) currentSet.third) != null) {
                currentIssues = currentState.issues;
            } else {
                currentIssues = null;
            }

            // Set equality ignores order, so the same issues in another order still match.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                DbConnectionState previousSelectionState;
                Set<Long> previousSelected;
                if (previousSet != null && (previousSelectionState = (DbConnectionState) previousSet.third) != null) {
                    previousSelected = previousSelectionState.selectedDashboardOrderStatusesIds;
                } else {
                    previousSelected = null;
                }

                if (currentSet != null) {
                    DbConnectionState currentSelectionState = (DbConnectionState) currentSet.third;
                    if (currentSelectionState != null) {
                        currentSelected = currentSelectionState.selectedDashboardOrderStatusesIds;
                    }
                }

                equal = Intrinsics.areEqual(previousSelected, currentSelected);
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }

        // Written on every call, so a later equal pair sets the flag back to false.
        viewModel.selectionChanged = !equal;
        return equal;
    }

    public ConnectionStateEqualityChecker(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
