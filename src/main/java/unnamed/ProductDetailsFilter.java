package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refresh of the product details: for the current connection set, loads the shown product from
 * the store.
 */
public final class ProductDetailsFilter implements Function {
    public final ProductDetailsViewModel viewModel;

    public ProductDetailsFilter(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(set, "set");
        return this.viewModel.repository.loadProductDetails(set, this.viewModel.productId);
    }
}
