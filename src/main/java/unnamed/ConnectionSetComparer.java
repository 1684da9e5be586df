package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.BiPredicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Distinct-until-changed test of the selected connection for the product details: two selections
 * are the same when they name the same connection. The outcome is kept on the view model
 * (initialized = the selection changed), so a later failure drops the product of another
 * connection instead of showing it with the error.
 */
public final class ConnectionSetComparer implements BiPredicate {
    public final ProductDetailsViewModel viewModel;

    public ConnectionSetComparer(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final boolean test(Object previous, Object current) {
        ConnectionSet previousSet = (ConnectionSet) ((BundleWrapper) previous).value;
        ConnectionSet currentSet = (ConnectionSet) ((BundleWrapper) current).value;
        String previousId = previousSet != null ? ((DbConnection) previousSet.first).id : null;
        String currentId = currentSet != null ? ((DbConnection) currentSet.first).id : null;
        boolean same = Intrinsics.areEqual(previousId, currentId);
        this.viewModel.initialized = !same;
        return same;
    }
}
