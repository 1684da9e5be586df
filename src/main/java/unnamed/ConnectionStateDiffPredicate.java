/*
 * Serves as an RxJava BiPredicate that compares a previous and a current BundleWrapper, each
 * holding a nullable ConnectionSet in its first slot. test returns true only when both connection
 * ids are equal and the issue sets of both connection states are equal. A missing set, connection
 * or state counts as a null id or as null issues. Each call also records on the view model whether
 * the connection id changed.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateDiffPredicate implements BiPredicate {
    public final ProductEditShopSelectorPopupViewModel viewModel;

    public ConnectionStateDiffPredicate(ProductEditShopSelectorPopupViewModel productEditShopSelectorPopupViewModel) {
        this.viewModel = productEditShopSelectorPopupViewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        DbConnection dbConnection;
        DbConnection dbConnection2;
        ProductEditShopSelectorPopupViewModel this$0 = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        BundleWrapper bundleWrapper2 = (BundleWrapper) obj2;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
        Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
        ConnectionSet connectionSet = (ConnectionSet) bundleWrapper.first;
        ConnectionSet connectionSet2 = (ConnectionSet) bundleWrapper2.first;
        boolean z = false;
        // connectionChanged is set on every call, before the issue comparison, so it reflects an
        // id change even when the predicate returns false only because the issues differ.
        this$0.connectionChanged = !Intrinsics.areEqual(connectionSet != null && (dbConnection2 = (DbConnection) connectionSet.first) != null ? dbConnection2.id : null, (connectionSet2 == null || (dbConnection = (DbConnection) connectionSet2.first) == null) ? null : dbConnection.id);
        DbConnection dbConnection3;
        DbConnection dbConnection4;
        String previousId = connectionSet != null && (dbConnection3 = (DbConnection) connectionSet.first) != null ? dbConnection3.id : null;
        String currentId = connectionSet2 != null && (dbConnection4 = (DbConnection) connectionSet2.first) != null ? dbConnection4.id : null;
        // Example: ids "a" and "a" with issue sets {X} and {} give false. Two null connection sets
        // give true, since areEqual treats null and null as equal.
        if (Intrinsics.areEqual(previousId, currentId)) {
            DbConnectionState previousState;
            DbConnectionState currentState;
            Set<DbConnectionState.Issue> set = null;
            Set<DbConnectionState.Issue> set2 = (connectionSet == null || (previousState = (DbConnectionState) connectionSet.third) == null) ? null : previousState.issues;
            if (connectionSet2 != null && (currentState = (DbConnectionState) connectionSet2.third) != null) {
                set = currentState.issues;
            }
            // Issue sets are compared by Set equality, so the order of the elements plays no part.
            if (Intrinsics.areEqual(set2, set)) {
                z = true;
            }
        }
        return z;
    }
}
