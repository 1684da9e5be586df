package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * For a checked connection set, observes the shown product (shop and product of the view model)
 * in that connection's stored data.
 */
public final class ProductConnectionFunction implements Function {
    public final ProductDetailsViewModel viewModel;

    public ProductConnectionFunction(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(set, "set");
        ProductDetailsViewModel viewModel = this.viewModel;
        return viewModel.repository.observeProductDetails(((DbConnection) set.first).id, viewModel.shopId, viewModel.productId);
    }
}
