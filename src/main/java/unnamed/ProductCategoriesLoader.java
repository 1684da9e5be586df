/*
 * Turns a (connection set, shop id) pair into a database query for this product's category
 * selection. The query is keyed by the set's connection id, the shop id and the view model's
 * productId. Each result is then mapped together with the same set and shop id by
 * CategoriesWithShopMapper.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoriesLoader implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel sharedViewModel;

    public ProductCategoriesLoader(ProductCategoriesSharedViewModel productCategoriesSharedViewModel) {
        this.sharedViewModel =
                productCategoriesSharedViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel viewModel = this.sharedViewModel;
        Pair setAndShopId = (Pair) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(setAndShopId, "$dstr$set$shopId");
        ConnectionSet set = (ConnectionSet) setAndShopId.getFirst();
        Long shopId = (Long) setAndShopId.getSecond();
        CategorySelectionRepository categoriesRepository = viewModel.repository;
        // set.connection must be a DbConnection; its id becomes the connection key of the query.
        DbConnection connect = (DbConnection) set.connection;
        String id = connect.id;
        // A null shopId fails here with a named message instead of a bare NullPointerException on
        // the unboxing at the next line.
        Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
        long longValue = shopId.longValue();
        // Read on every call, so a later change to the view model's productId affects later
        // queries.
        long productId = viewModel.productId;
        Objects.requireNonNull(categoriesRepository);
        Intrinsics.checkNotNullParameter(id, "connectionId");
        // The boxed shopId, not the unboxed copy, is handed to the mapper that pairs it with each
        // result.
        return categoriesRepository.databaseMediator.query(new ProductCategorySelector(id, longValue, productId)).map(new CategoriesWithShopMapper(set, shopId));
    }
}
