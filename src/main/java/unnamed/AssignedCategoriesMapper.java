package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import io.reactivex.functions.Function;

public final class AssignedCategoriesMapper implements Function {
    public final AssignedProductCategoriesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        // Maps each shop id emission together with this incoming ConnectionSet, so both reach the
        // next step.
        return viewModel.getShopId4().map(new ShopIdMapper5(connectionSet));
    }

    public AssignedCategoriesMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel) {
        this.viewModel = assignedProductCategoriesViewModel;
    }
}
