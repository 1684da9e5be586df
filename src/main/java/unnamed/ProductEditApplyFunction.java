package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

public final class ProductEditApplyFunction implements Function {
    public final ProductEditViewModel viewModel;

    @Override
    public final Object apply(Object t1) {
        ProductEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) t1;
        Intrinsics.e(viewModel, "");
        Intrinsics.e(set, "set");
        return viewModel.resolveShopId(set).i(new ConnectionIdMapper2(set)).p();
    }

    public ProductEditApplyFunction(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
