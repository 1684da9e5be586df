/*
 * Decides whether two successive snapshots count as equal by comparing connection id, connection
 * issues and date range. Each value is read null-safely from a ConnectionSet held in a
 * BundleWrapper's value: the id from the DbConnection in the first slot, the issues and range from
 * the DbConnectionState in the third slot. Every call also writes the result, inverted, into the
 * view model's hasConnectionChanged flag, so the flag always reflects the latest comparison.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class DateSelectionComparator implements BiPredicate {
    /**
     * Receives the changed flag after every comparison.
     */
    public final DateSelectorViewModel viewModel;

    public DateSelectionComparator(DateSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Same when connection id, connection issues and date range all match; flags the view model otherwise
    @Override
    public final boolean test(Object previousValue, Object currentValue) {
        DateSelectorViewModel viewModel = this.viewModel;
        // Each argument must be a BundleWrapper whose value is a ConnectionSet or null; any other
        // type fails the cast.
        BundleWrapper previousPair = (BundleWrapper) previousValue;
        BundleWrapper currentPair = (BundleWrapper) currentValue;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previousPair, "$dstr$previous");
        Intrinsics.checkNotNullParameter(currentPair, "$dstr$current");
        ConnectionSet previous = (ConnectionSet) previousPair.value;
        ConnectionSet current = (ConnectionSet) currentPair.value;
        DateRange currentRange = null;
        DbConnection previousConnection;
        String previousId;
        // A null ConnectionSet or a null first element both give a null id, so two snapshots with
        // no connection pass this step.
        if (previous != null && (previousConnection = (DbConnection) previous.first) != null) {
            previousId = previousConnection.id;
        } else {
            previousId = null;
        }
        DbConnection currentConnection;
        String currentId;
        if (current != null && (currentConnection = (DbConnection) current.first) != null) {
            currentId = currentConnection.id;
        } else {
            currentId = null;
        }
        boolean same;
        // Each later check runs only when the earlier one matched, so a differing id skips reading
        // the issues and range.
        if (Intrinsics.areEqual(previousId, currentId)) {
            DbConnectionState previousState;
            Set<DbConnectionState.Issue> previousIssues;
            // A missing state in the third slot yields null issues here and a null range further
            // down.
            if (previous != null && (previousState = (DbConnectionState) previous.third) != null) {
                previousIssues = previousState.issues;
            } else {
                previousIssues = null;
            }
            DbConnectionState currentState;
            Set<DbConnectionState.Issue> currentIssues;
            if (current != null && (currentState = (DbConnectionState) current.third) != null) {
                currentIssues = currentState.issues;
            } else {
                currentIssues = null;
            }
            // Uses Set equality through equals, so the same issues in any order match, and null
            // matches only null.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                DbConnectionState previousRangeState;
                DateRange previousRange;
                if (previous != null && (previousRangeState = (DbConnectionState) previous.third) != null) {
                    previousRange = previousRangeState.dateRange;
                } else {
                    previousRange = null;
                }
                if (current != null) {
                    DbConnectionState currentRangeState = (DbConnectionState) current.third;
                    if (currentRangeState != null) {
                        currentRange = currentRangeState.dateRange;
                    }
                }
                // Example: same id, same issues, but ranges for different months gives same =
                // false and so hasConnectionChanged = true.
                same = Intrinsics.areEqual(previousRange, currentRange);
            } else {
                same = false;
            }
        } else {
            same = false;
        }
        // A true return leaves the flag false; a false return sets it true.
        viewModel.hasConnectionChanged = !same;
        return same;
    }
}
