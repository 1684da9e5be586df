package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Second step of the description save, after the store took it: the saved full descriptions are
 * written to the database of the connection. isNewProduct is the editor's flag (a product not yet
 * on the store keeps no local rows: nothing is written). Short descriptions have no table.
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
        List<ProductDescriptionLanguageDto> languages = viewModel.descriptionDto.getLanguages();
        if (isNewProduct || viewModel.isShortDescription || languages == null) {
            return Completable.complete();
        }
        String connectionId = set.first.id;
        List<DbProductDescriptionToLanguage> rows = new ArrayList<>();
        for (ProductDescriptionLanguageDto language : languages) {
            // Shop -1 (no shop chosen) names no row of its own.
            if (language.getShopId() != -1L && language.getDescription() != null) {
                rows.add(new DbProductDescriptionToLanguage(connectionId, language.getShopId(), language.getLanguageId(),
                        viewModel.getDescriptionDtoId(), language.getDescription(), 0L, 32));
            }
        }
        if (rows.isEmpty()) {
            return Completable.complete();
        }
        return viewModel.descriptionRepository.databaseMediator.modify(new InsertProductDescriptionsLambda(rows));
    }
}
