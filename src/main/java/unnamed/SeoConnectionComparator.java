/*
 * Equality test for pairs of connection snapshots: two wrappers count as the same when their
 * connections have the same id and their connection states report equal issue sets. It reads the
 * ConnectionSet in each wrapper's value, taking the DbConnection from first and the
 * DbConnectionState from third. The view model is only null-checked.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class SeoConnectionComparator implements BiPredicate {

    public final ProductEditSeoViewModel viewModel;

    public SeoConnectionComparator(ProductEditSeoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object previousWrapper, Object currentWrapper) {
        ProductEditSeoViewModel viewModel = this.viewModel;
        BundleWrapper previous = (BundleWrapper) previousWrapper;
        BundleWrapper current = (BundleWrapper) currentWrapper;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        ConnectionSet previousFirst = (ConnectionSet) previous.value;
        ConnectionSet currentFirst = (ConnectionSet) current.value;
        Set<DbConnectionState.Issue> currentIssues = null;
        DbConnection previousConnection;
        String previousConnectionId;
        // A missing ConnectionSet or connection gives a null id, and two null ids compare equal;
        // two empty snapshots without issue sets therefore test true.
        if (previousFirst != null && (previousConnection = (DbConnection) previousFirst.first) != null) {
            previousConnectionId = previousConnection.id;
        } else {
            previousConnectionId = null;
        }
        DbConnection currentConnection;
        String currentConnectionId;
        if (currentFirst != null && (currentConnection = (DbConnection) currentFirst.first) != null) {
            currentConnectionId = currentConnection.id;
        } else {
            currentConnectionId = null;
        }
        // Issues are compared only once the ids match; for example, the same id with issues {A}
        // before and no issues after gives false.
        if (Intrinsics.areEqual(previousConnectionId, currentConnectionId)) {
            DbConnectionState previousState;
            Set<DbConnectionState.Issue> previousIssues;
            if (previousFirst != null && (previousState = (DbConnectionState) previousFirst.third) != null) {
                previousIssues = previousState.issues;
            } else {
                previousIssues = null;
            }
            if (currentFirst != null) {
                DbConnectionState currentState = (DbConnectionState) currentFirst.third;
                if (currentState != null) {
                    currentIssues = currentState.issues;
                }
            }
            // Set equality ignores order, and a null set equals only another null set, so a state
            // with an empty issue set differs from a missing state.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                return true;
            }
        }
        return false;
    }
}
