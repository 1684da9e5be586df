/*
 * Maps a pair of a connection set and a shop id to the result of the view model repository's
 * observeMapped call. The connection id, the shop id and the view model's productId go into a
 * CategoryQueryBuilder. DbProductCategory is the only class passed with it.
 */
package unnamed;

import io.reactivex.functions.Function;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelectedCategoriesMapper implements Function {
    public final SelectedProductCategoriesViewModel viewModel;

    public SelectedCategoriesMapper(SelectedProductCategoriesViewModel selectedProductCategoriesViewModel) {
        this.viewModel = selectedProductCategoriesViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SelectedProductCategoriesViewModel selectedProductCategoriesViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(selectedProductCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");
        // The set's first element must be a DbConnection or the cast throws; its id is used in the
        // query.
        ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
        Long shopId = (Long) pair.getSecond();
        DatabaseMediatorHolder databaseMediatorHolder = selectedProductCategoriesViewModel.repository;
        String connectionId = ((DbConnection) connectionSet.first).id;
        // A null shop id throws NullPointerException naming shopId before unboxing.
        Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
        long longValue = shopId.longValue();
        long productId = selectedProductCategoriesViewModel.productId;
        // A null repository holder throws here, before any query is built.
        Objects.requireNonNull(databaseMediatorHolder);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Each apply call builds a new CategoryQueryBuilder, so the query always uses the
        // productId held by the view model at that moment.
        return databaseMediatorHolder.databaseMediator.observeMapped((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbProductCategory.class)), true, new CategoryQueryBuilder(connectionId, longValue, productId));
    }
}
