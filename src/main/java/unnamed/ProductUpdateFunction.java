package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * The editor's delete (ProductEditDeleteClickListener), once the shop deleted the product: the product's stored row goes
 * too, and the connection set passes on to the step that marks the products list for reloading.
 */
public final class ProductUpdateFunction implements Function {
    public final ProductEditViewModel viewModel;

    public ProductUpdateFunction(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        String connectionId = ((DbConnection) set.first).id;
        long productId = viewModel.productId;
        // The DAO's statement that deletes a product's row is the one named getProductIdByCode.
        return viewModel.repository.databaseMediator.modify(database ->
                Completable.fromCallable(() -> database.productDao().getProductIdByCode(connectionId, productId)))
                .toSingleDefault(set);
    }
}
