package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;


import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Second step of the description save, after the store took it: the saved descriptions are written to
 * the database of the connection, the full ones through ProductDescriptionUpdate, the short ones through
 * ProductShortDescriptionUpdate; the flag is the editor's (the shared view model's), handed on to them.
 */
public final class ProductDescriptionSaveFunction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Completable> {
    public final ProductEditDescriptionViewModel viewModel;
    public final boolean isNewProduct;

    public ProductDescriptionSaveFunction(ProductEditDescriptionViewModel viewModel, boolean isNewProduct) {
        this.viewModel = viewModel;
        this.isNewProduct = isNewProduct;
    }

    @Override
    public Completable apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        String connectionId = set.first.id;
        ProductDescriptionDto dto = viewModel.descriptionDto;
        if (viewModel.isShortDescription) {
            return viewModel.descriptionRepository.databaseMediator.modify(new ProductShortDescriptionUpdate(dto, isNewProduct, connectionId));
        }
        return viewModel.descriptionRepository.databaseMediator.modify(new ProductDescriptionUpdate(dto, isNewProduct, connectionId));
    }
}
