package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Last step of the editor's save, after the basic data went to the store server
 * (ProductBasicSaveFunction) and the new images were uploaded (ProductSaveFunction): the stored
 * product-edit drafts are dropped, so the editor loads the saved product afresh. It gives the id of
 * the saved product.
 */
public final class ProductDataSaver implements Function<List<Object>, SingleSource<Long>> {
    public final ProductEditViewModel viewModel;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final Long shopId;
    public final ProductBasicDto data;
    public final boolean isNewProduct;

    public ProductDataSaver(ProductEditViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            Long shopId, ProductBasicDto data, boolean isNewProduct) {
        this.viewModel = viewModel;
        this.set = set;
        this.shopId = shopId;
        this.data = data;
        this.isNewProduct = isNewProduct;
    }

    @Override
    public SingleSource<Long> apply(List<Object> uploadedImages) {
        ProductEditRepository repository = viewModel.repository;
        return repository.databaseMediator.modify(DeleteAllProductEditsFunction.INSTANCE)
                .andThen(Single.just(data.getId()));
    }
}
