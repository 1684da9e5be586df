/*
 * Turns a (connection set, shop id, selected categories) triple into a Single that saves the
 * product's category assignment through the view model's repository. The request is built lazily
 * in a callable and sent through a flat-map bound to the connection set. The response is mapped
 * into assigned categories, and that result is mapped once more with the connection set and shop
 * id. The product id comes from the view model, not from the triple.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CategorySaveMapper implements ThrowingFunction {
    public final AssignedProductCategoriesViewModel viewModel;

    public CategorySaveMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel) {
        this.viewModel = assignedProductCategoriesViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel assignedProductCategoriesViewModel = this.viewModel;
        // The cast assumes the upstream emits a Triple; any other type throws ClassCastException
        // here.
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(assignedProductCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(triple, "$dstr$set$shopId$categories");
        ConnectionSet connectionSet = (ConnectionSet) triple.getFirst();
        Long l = (Long) triple.getSecond();
        List categories = (List) triple.getThird();
        ProductCategoryRepository productCategoryRepository = assignedProductCategoriesViewModel.repository;
        // Unboxing throws NullPointerException if the triple's second element is null.
        long longValue = l;
        long j = assignedProductCategoriesViewModel.productId;
        Intrinsics.checkNotNullExpressionValue(categories, "categories");
        Objects.requireNonNull(productCategoryRepository);
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(categories, "selectedCategories");
        // Because the request is built inside fromCallable, nothing is created or sent until the
        // returned Single is subscribed.
        Single single = new SingleFromCallable<>(new SelectedCategoriesCallable(j, longValue, categories)).flatMap(new UpdateAssignedProductCategoriesFlatMap(productCategoryRepository, connectionSet)).map(new AssignedCategoriesResponseMapper(connectionSet, longValue, j));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            UpdateAssignedProductCategoriesRequest(productId, shopId, selectedCategories)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { updateAssignedCategories(request) }\n            }\n            .map { response ->\n                response.body()!!\n                    .toAssignedProductCategoriesWithCount(connectionSet.first.id, shopId, productId)\n            }");
        // Both mappers receive the same connection set and shop id, so the final result stays tied
        // to the server and shop the request went to.
        return single.map(new AssignedCategoriesResultMapper(connectionSet, l));
    }
}
