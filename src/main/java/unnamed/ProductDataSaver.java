package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Last step of the editor's save, after the basic data went to the store server
 * (ProductBasicSaveFunction) and the new images were uploaded (ProductSaveFunction): the saved data
 * is copied into the product's stored edit rows for the connection and shop
 * (ConnectionDataUpdateCallable -> ProductEditSaveTask; an existing product is also marked changed,
 * a new one is not), and the uploaded images are stored with their shop and caption rows
 * (ImageResponseMapper). It gives the id of the saved product.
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
        String connectionId = set.first.id;
        long shop = shopId.longValue();
        return repository.databaseMediator.modify(database -> Completable
                .fromCallable(new ConnectionDataUpdateCallable(database, connectionId, data, isNewProduct, shop))
                .andThen(Completable.fromAction(() -> database.runInTransaction(() -> insertImages(database, uploadedImages)))))
                .andThen(Single.just(data.getId()));
    }

    @SuppressWarnings("unchecked")
    private static void insertImages(AppDatabase database, List<Object> uploadedImages) {
        for (Object uploaded : uploadedImages) {
            ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>> image =
                    (ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>) uploaded;
            database.getProductEditImageDao().insert(image.first);
            database.getProductEditImageToShopDao().insertAllAndReturnIds(image.second);
            database.getProductImageLanguageDao().insertAll(image.third);
        }
    }
}
