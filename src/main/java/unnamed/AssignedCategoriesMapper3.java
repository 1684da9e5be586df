package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

public final class AssignedCategoriesMapper3 implements tfc {

    public final ConnectionSet set;

    public final AssignedProductCategoriesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel viewModel = this.viewModel;
        ComponentResult set = this.set;
        kmc pair = (kmc) obj;
        tpc.e(viewModel, "this$0");
        tpc.e(set, "$set");
        tpc.e(pair, "$dstr$shopId$data");
        // pair carries the shop id first and its data second.
        Long shopId = (Long) pair.p;
        ComponentResult data = (ComponentResult) pair.q;
        // The connection id comes from the set's first element.
        String connectionId = ((DbConnection) set.first).id;
        tpc.d(shopId, "shopId");
        long longValue = shopId;
        // The result of getAssignedCategories is passed to t with a new pair of the same shop id
        // and data.
        return viewModel.repository.getAssignedCategories(connectionId, longValue, viewModel.productId).t(new kmc<>(shopId, data));
    }

    public AssignedCategoriesMapper3(AssignedProductCategoriesViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }
}
