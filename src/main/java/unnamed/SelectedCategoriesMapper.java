package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.Objects;

public final class SelectedCategoriesMapper implements RxFunction {
    public final SelectedProductCategoriesViewModel viewModel;

    public SelectedCategoriesMapper(SelectedProductCategoriesViewModel selectedProductCategoriesViewModel) {
        this.viewModel = selectedProductCategoriesViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SelectedProductCategoriesViewModel selectedProductCategoriesViewModel = this.viewModel;
        Pair2 pair = (Pair2) obj;
        Intrinsics.e(selectedProductCategoriesViewModel, "this$0");
        Intrinsics.e(pair, "$dstr$set$shopId");
        ConnectionSetBase connectionSet = (ConnectionSet) pair.first;
        Long shopId = (Long) pair.second;
        DatabaseMediatorHolder databaseMediatorHolder = selectedProductCategoriesViewModel.repository;
        String connectionId = ((DbConnection) connectionSet.first).id;
        // The shop id must be non-null before it is unboxed below.
        Intrinsics.d(shopId, "shopId");
        long longValue = shopId.longValue();
        long productId = selectedProductCategoriesViewModel.productId;
        Objects.requireNonNull(databaseMediatorHolder);
        Intrinsics.e(connectionId, "connectionId");
        // The productId is read from the view model each time apply runs. The query observes
        // DbProductCategory for that connection, shop and product.
        return databaseMediatorHolder.databaseMediator.observe(CollectionUtils.collectionOf(ClassKeys.forClass(DbProductCategory.class)), true, new CategoryQueryBuilder(connectionId, longValue, productId));
    }
}
