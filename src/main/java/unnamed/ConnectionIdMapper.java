/*
 * Turns a triple of connection set, shop id and state holder into a fetch from the view model's
 * repository data source, then applies transform with the holder.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionIdMapper implements ThrowingFunction {

    public final ProductEditViewModel viewModel;

    public ConnectionIdMapper(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditViewModel this_ = this.viewModel;
        // Parts are read by position: the set first, the shop id second and the holder third; a
        // wrong type in any slot throws ClassCastException.
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(triple, "$dstr$set$shopId$data");
        ConnectionSet set = (ConnectionSet) triple.getFirst();
        final Long shopId = (Long) triple.getSecond();
        final ConnectionStateHolder data = (ConnectionStateHolder) triple.getThird();
        // The request joins the shop id, the id of the set's first DbConnection and the view
        // model's createdTimestamp.
        return this_.repository.dataSource.fetch(
                new ProductEditRequest(shopId, ((DbConnection) set.first).id,
                        this_.createdTimestamp)).transform(data);
    }
}
