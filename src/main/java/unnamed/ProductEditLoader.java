/*
 * Turns a pair of a connection set and a default shop id into a stream of loaded product edit
 * data. It takes the connection id from the set, and the shop id and timestamps from the view
 * model. It then asks the repository's database mediator for a mapped observation driven by
 * ProductEditLoadAction.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProductEditLoader implements ThrowingFunction {
    public final ProductEditViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductEditViewModel productEditViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(productEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$defaultShopId");
        ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
        // The default shop id must be present; it is unboxed to a long, and a null value throws.
        Long l = (Long) pair.getSecond();
        ProductEditRepository productEditRepository = productEditViewModel.repository;
        // The set's connection is cast to DbConnection to read its id.
        String str = ((DbConnection) connectionSet.connection).id;
        // The view model's shop id is passed on as it is and may be null, unlike the default shop
        // id.
        Long l2 = productEditViewModel.shopId;
        Intrinsics.checkNotNullExpressionValue(l, "defaultShopId");
        long defaultShopId = l;
        // Timestamps are read each time apply runs, so every new pair uses the view model's values
        // at that moment.
        long createdTimestamp = productEditViewModel.createdTimestamp;
        long updatedTimestamp = productEditViewModel.updatedTimestamp;
        Objects.requireNonNull(productEditRepository);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        // Query that is re-run whenever the product edit tables change
        return productEditRepository.databaseMediator.observeMapped(
                (java.util.Set) SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbProductEdit.class), Reflection.getOrCreateKotlinClass(DbProductEditToShop.class)}),
                true,
                new ProductEditLoadAction(l2, str, defaultShopId, createdTimestamp, updatedTimestamp));
    }

    public ProductEditLoader(ProductEditViewModel productEditViewModel) {
        this.viewModel = productEditViewModel;
    }
}
