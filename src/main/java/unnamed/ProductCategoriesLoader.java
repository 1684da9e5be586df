package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;

public final class ProductCategoriesLoader implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel sharedViewModel;

    public ProductCategoriesLoader(ProductCategoriesSharedViewModel productCategoriesSharedViewModel) {
        this.sharedViewModel =
                productCategoriesSharedViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel viewModel = this.sharedViewModel;
        Pair2 setAndShopId = (Pair2) obj;
        tpc.e(viewModel, "this$0");
        tpc.e(setAndShopId, "$dstr$set$shopId");
        ConnectionSet set = (ConnectionSet) setAndShopId.first;
        Long shopId = (Long) setAndShopId.second;
        CategoriesRepository categoriesRepository = viewModel.repository;
        DbConnection connect = (DbConnection) set.connection;
        String id = connect.id;
        tpc.d(shopId, "shopId");
        // shopId is unboxed here, so a null shop id throws before any load starts.
        long longValue = shopId.longValue();
        long productId = viewModel.productId;
        // Throws NullPointerException when the view model holds no repository.
        Objects.requireNonNull(categoriesRepository);
        tpc.e(id, "connectionId");
        return categoriesRepository.dataSource.load(new ProductCategorySelector(id, longValue, productId)).map(new CategoriesMapper2(set, shopId));
    }
}
