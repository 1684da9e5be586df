/*
 * Acts as a BiPredicate that reports two wrapped ConnectionSet values as matching when their
 * connection ids are equal and their state issue sets are equal. A missing value, connection or
 * state counts as null for the comparison.
 */
package unnamed;

import androidx.paging.PagedList;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionDiffCallback implements BiPredicate {

    public final ProductAttachedFilesViewModel viewModel;

    public ConnectionDiffCallback(ProductAttachedFilesViewModel productAttachedFilesViewModel) {
        this.viewModel = productAttachedFilesViewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        ProductAttachedFilesViewModel this$0 = this.viewModel;
        BundleWrapper previous = (BundleWrapper) obj;
        BundleWrapper current = (BundleWrapper) obj2;
        PagedList.Config pagedConfig = ProductAttachedFilesViewModel.cacheConfig;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        // Either wrapped value may be null. A null value gives a null id and null issues, so two
        // null values count as equal.
        ConnectionSet previous2 = (ConnectionSet) previous.value;
        ConnectionSet connectionSet = (ConnectionSet) current.value;
        DbConnection dbConnection = previous2 != null ? (DbConnection) previous2.connection : null;
        String str = null;
        String str2 = dbConnection == null ? null : dbConnection.id;
        if (connectionSet != null) {
            DbConnection dbConnection2 = (DbConnection) connectionSet.connection;
            if (dbConnection2 != null) {
                str = dbConnection2.id;
            }
        }
        // Ids are compared first, and a mismatch returns false without looking at the issues.
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        DbConnectionState dbConnectionState = previous2 != null ? (DbConnectionState) previous2.state : null;
        Set<DbConnectionState.Issue> set = dbConnectionState == null ? null : dbConnectionState.issues;
        DbConnectionState dbConnectionState2 = connectionSet != null ? (DbConnectionState) connectionSet.state : null;
        // For example, the same id with issues {A} on one side and an empty set on the other gives
        // false, so a change in issues alone makes the pair differ.
        return Intrinsics.areEqual(set, dbConnectionState2 != null ? dbConnectionState2.issues : null);
    }
}
