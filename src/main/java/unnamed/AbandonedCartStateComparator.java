/*
 * Decides, as an RxJava BiPredicate, whether two successive wrapped connection sets count as the
 * same. Two sets match only when their connection ids are equal and their state issue sets are
 * equal. A null set, connection or state turns into a null id or null issues, and two nulls count
 * as equal. On every call the method also writes the opposite of its answer to the view model's
 * wereParamsChanged flag.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;
import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartStateComparator implements BiPredicate {
    public final AbandonedCartDetailsViewModel viewModel;

    public AbandonedCartStateComparator(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object previous, Object current) {
        AbandonedCartDetailsViewModel viewModel = this.viewModel;
        // Both arguments must be BundleWrapper instances whose value is a ConnectionSet or null;
        // anything else throws ClassCastException.
        ConnectionSet previousSet = (ConnectionSet) ((BundleWrapper) previous).value;
        ConnectionSet currentSet = (ConnectionSet) ((BundleWrapper) current).value;
        Set<DbConnectionState.Issue> currentIssues = null;
        DbConnection previousConnection;
        String previousId;
        if (previousSet != null && (previousConnection = (DbConnection) previousSet.getConnection()) != null) {
            previousId = previousConnection.id;
        } else {
            previousId = null;
        }
        DbConnection currentConnection;
        String currentId;
        if (currentSet != null && (currentConnection = (DbConnection) currentSet.getConnection()) != null) {
            currentId = currentConnection.id;
        } else {
            currentId = null;
        }
        boolean same;
        // areEqual is null-safe, so two missing connections count as matching and the issues are
        // compared next.
        if (Intrinsics.areEqual(previousId, currentId)) {
            DbConnectionState previousState;
            Set<DbConnectionState.Issue> previousIssues;
            if (previousSet != null && (previousState = (DbConnectionState) previousSet.getState()) != null) {
                previousIssues = previousState.issues;
            } else {
                previousIssues = null;
            }
            if (currentSet != null) {
                DbConnectionState currentState = (DbConnectionState) currentSet.getState();
                if (currentState != null) {
                    currentIssues = currentState.issues;
                }
            }
            // Set equality compares contents, so {A} and {A} match, while null and an empty set do
            // not, giving false.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                same = true;
            } else {
                same = false;
            }
        } else {
            same = false;
        }
        // This is set before returning on every path, so the flag always reflects the latest
        // comparison.
        viewModel.wereParamsChanged = !same;
        return same;
    }
}
