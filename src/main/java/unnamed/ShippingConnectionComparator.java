/*
 * Tells whether two emissions seen by the shipping view model count as the same, as an Rx
 * BiPredicate over a previous and a current value. Each value is a BundleWrapper whose first
 * element is a ConnectionSet, holding a DbConnection first and a DbConnectionState third. The two
 * match only when the connection ids are equal and the states' issue sets are equal.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel.ProductEditShippingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ShippingConnectionComparator implements BiPredicate {
    public final ProductEditShippingViewModel viewModel;

    @Override
    public final boolean test(Object obj, Object obj2) {
        ProductEditShippingViewModel productEditShippingViewModel = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        BundleWrapper bundleWrapper2 = (BundleWrapper) obj2;
        Intrinsics.checkNotNullParameter(productEditShippingViewModel, "this$0");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
        Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
        ConnectionSet connectionSet = (ConnectionSet) bundleWrapper.first;
        ConnectionSet connectionSet2 = (ConnectionSet) bundleWrapper2.first;
        Set<DbConnectionState.Issue> issues2 = null;
        DbConnection dbConnection;
        String id;
        // A missing ConnectionSet or connection gives a null id, so two values with no connection
        // still match on id.
        if (connectionSet != null && (dbConnection = (DbConnection) connectionSet.first) != null) {
            id = dbConnection.id;
        } else {
            id = null;
        }
        DbConnection dbConnection2;
        String id2;
        if (connectionSet2 != null && (dbConnection2 = (DbConnection) connectionSet2.first) != null) {
            id2 = dbConnection2.id;
        } else {
            id2 = null;
        }
        // Issues are compared only after the ids match, so different ids return false whatever the
        // issues are.
        if (Intrinsics.areEqual(id, id2)) {
            DbConnectionState dbConnectionState;
            Set<DbConnectionState.Issue> issues;
            if (connectionSet != null && (dbConnectionState = (DbConnectionState) connectionSet.third) != null) {
                issues = dbConnectionState.issues;
            } else {
                issues = null;
            }
            if (connectionSet2 != null) {
                DbConnectionState dbConnectionState2 = (DbConnectionState) connectionSet2.third;
                if (dbConnectionState2 != null) {
                    issues2 = dbConnectionState2.issues;
                }
            }
            // For example, the same id with issues {A} and {A} returns true, {A} and {} returns
            // false, and no state on either side gives null and null, which match.
            if (Intrinsics.areEqual(issues, issues2)) {
                return true;
            }
        }
        return false;
    }

    public ShippingConnectionComparator(ProductEditShippingViewModel productEditShippingViewModel) {
        this.viewModel = productEditShippingViewModel;
    }
}
