/*
 * Maps a ConnectionSet to a Flowable by asking the view model to resolve a shop id for it, then
 * pairing each result with the same set through ProductEditShopIdPairer.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ProductEditApplyFunction implements Function {
    public final ProductEditViewModel viewModel;

    @Override
    public final Object apply(Object t1) {
        ProductEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) t1;
        // Both checks throw on null before the view model is called.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(set, "set");
        return viewModel.resolveShopId(set).map(new ProductEditShopIdPairer(set)).toFlowable();
    }

    public ProductEditApplyFunction(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
