/*
 * RxJava mapping function that takes a pair of shop id and data and deletes the assigned
 * categories of the view model's product for that shop, under the connection held in the captured
 * set. Once the delete completes, it emits the same pair. The view model supplies both the
 * repository and the product id, so both captured values must be set before apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class AssignedCategoriesClearMapper implements Function {

    public final ConnectionSet set;

    public final AssignedProductCategoriesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel viewModel = this.viewModel;
        ComponentResult set = this.set;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(pair, "$dstr$shopId$data");
        Long shopId = (Long) pair.getFirst();
        ComponentResult data = (ComponentResult) pair.getSecond();
        // The connection id comes from the first element of the captured set, which must hold a
        // DbConnection or the cast fails.
        String connectionId = ((DbConnection) set.first).id;
        Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
        long longValue = shopId;
        // toSingleDefault turns the deletion Completable into a Single that re-emits the incoming
        // shop id and data, so later steps still have them; a failed delete reaches downstream as
        // an error instead.
        return viewModel.repository.deleteAssignedCategories(connectionId, longValue, viewModel.productId).toSingleDefault(new Pair<>(shopId, data));
    }

    public AssignedCategoriesClearMapper(AssignedProductCategoriesViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }
}
