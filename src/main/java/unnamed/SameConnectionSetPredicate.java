package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.BiPredicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * The basic tab's test of two selected connection sets: the same connection with the same issues counts as
 * unchanged, so the product is not read again for it.
 */
public final class SameConnectionSetPredicate implements BiPredicate<Object, Object> {
    public final ProductEditBasicViewModel viewModel;

    public SameConnectionSetPredicate(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object previousWrapper, Object currentWrapper) {
        ConnectionSet previous = (ConnectionSet) ((BundleWrapper) previousWrapper).value;
        ConnectionSet current = (ConnectionSet) ((BundleWrapper) currentWrapper).value;
        String previousId = previous == null || previous.first == null ? null : ((DbConnection) previous.first).id;
        String currentId = current == null || current.first == null ? null : ((DbConnection) current.first).id;
        if (!Intrinsics.areEqual(previousId, currentId)) {
            return false;
        }
        Object previousIssues = previous == null || previous.third == null ? null : ((DbConnectionState) previous.third).issues;
        Object currentIssues = current == null || current.third == null ? null : ((DbConnectionState) current.third).issues;
        return Intrinsics.areEqual(previousIssues, currentIssues);
    }
}
