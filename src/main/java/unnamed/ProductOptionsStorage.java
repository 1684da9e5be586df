package unnamed;

import com.melvirix.databaseSchema.entities.DbProductTagsToLanguage;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import com.melvirix.database.AppDatabase;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductOptionsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductOptionsToShopDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductTagsToLanguageDto;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The work behind ProductOptionsRepository's options calls: the shop's
 * get_product_edit_options / save_product_options over the repository's client, and the stored options rows
 * (DbProductOptions, DbProductOptionsToShop, DbProductTagsToLanguage) over its database.
 */
final class ProductOptionsStorage {
    private final RestCallWithTokenRetry restClientMediator;
    private final DatabaseMediator databaseMediator;

    ProductOptionsStorage(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /** The current connection, checked (as the other repositories of the editor do). */
    static Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> checkConnection() {
        return Single.defer(() -> AppUtils.checkConnectionSingle(
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet()));
    }

    /**
     * Loads the product's options from the shop (all its shops and languages) and puts them in place
     * of the stored ones: the options row, one row per shop and the tags of each language.
     */
    Completable loadOptions(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId) {
        Intrinsics.checkNotNullParameter(set, "connectionSet");
        GetProductOptionsRequest request = new GetProductOptionsRequest(0L, productId);
        return restClientMediator.<retrofit2.Response<GetProductOptionsResponse>>callStoreServer(set, request,
                client -> client.getProductEditOptions(request))
                .flatMapCompletable(response -> storeOptions(set.first.id, productId, response.body()));
    }

    /**
     * Stores the options the shop answered: the options row, one row per shop and the tags of each language, in
     * one transaction (ProductOptionsUpdateTask through the factory's options writer).
     */
    Completable storeOptions(String connectionId, long productId, GetProductOptionsResponse response) {
        DbProductOptions options = new DbProductOptions(connectionId, productId, orEmpty(response.getIsbn()),
                orEmpty(response.getEan13()), orEmpty(response.getUpc()), response.getCustomizationsCount(),
                response.getAttachedFilesCount(), response.getAllFilesCount(), 0L);
        List<com.melvirix.databaseSchema.entities.DbProductOptionsToShop> rows = new ArrayList<>();
        for (ProductOptionsToShopDto shop : response.getShops()) {
            rows.add(new com.melvirix.databaseSchema.entities.DbProductOptionsToShop(connectionId, shop.getShopId(), productId,
                    shop.getVisibility(), shop.getAvailableForOrder(), shop.getShowPrice(), shop.getOnlineOnly(),
                    shop.getCondition(), shop.getShowCondition(), 0L));
        }
        List<DbProductTagsToLanguage> tags = new ArrayList<>();
        for (ProductTagsToLanguageDto tag : response.getTags()) {
            tags.add(new DbProductTagsToLanguage(connectionId, tag.getLanguageId(), productId, orEmpty(tag.getTags()), 0L, 16));
        }
        ConnectionSet data = new ConnectionSet(options, rows, tags);
        return databaseMediator.modify(database -> new CompletableFromCallable(new ProductOptionsUpdateTask(database, data)));
    }

    /** Puts the product's tags of the language in place of the stored ones (no DAO holds DbProductTagsToLanguage). */
    static void storeTags(AppDatabase database, String connectionId, long productId, long languageId, String tags) {
        ContentValues values = new ContentValues();
        values.put("connectionId", connectionId);
        values.put("languageId", languageId);
        values.put("productId", productId);
        values.put("tags", tags);
        if (database.getOpenHelper().getWritableDatabase().update("DbProductTagsToLanguage", SQLiteDatabase.CONFLICT_NONE, values,
                "connectionId = ? AND languageId = ? AND productId = ?", new Object[]{connectionId, languageId, productId}) == 0) {
            database.getOpenHelper().getWritableDatabase().insert("DbProductTagsToLanguage", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The stored options of the product as the options screen shows them, in the shop and language;
     * fails with NoSuchElementException while none are stored for the shop.
     */
    Single<ProductEditOptions> queryOptions(String connectionId, long shopId, long languageId, long productId) {
        // ProductOptionsDaoImpl reads its arguments in this order (connectionId, shopId, languageId, productId).
        return databaseMediator.query(database -> Single.fromCallable(() -> {
            ProductEditOptions options = database.productOptionsDao().queryOptionsSummary(connectionId, shopId, languageId, productId);
            if (options == null) {
                throw new java.util.NoSuchElementException("no options of product " + productId + " in shop " + shopId);
            }
            return options;
        }));
    }

    /**
     * Sends the edits to the shop (save_product_options), then applies them to the stored options:
     * the codes, the rows of the shops they name (shop id -1: every shop) and the tags of each language.
     */
    Completable saveOptions(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, ProductOptionsDto dto) {
        Intrinsics.checkNotNullParameter(set, "connectionSet");
        Intrinsics.checkNotNullParameter(dto, "dto");
        SaveProductOptionsRequest request = new SaveProductOptionsRequest(dto);
        String connectionId = set.first.id;
        return restClientMediator.callStoreServer(set, request, client -> client.saveProductOptions(request))
                .ignoreElement()
                .andThen(databaseMediator.modify(database -> new CompletableFromCallable(() -> {
                    database.runInTransaction(() -> applyEdits(database, connectionId, dto));
                    return Unit.INSTANCE;
                })));
    }

    static void applyEdits(AppDatabase database, String connectionId, ProductOptionsDto dto) {
        long productId = dto.getProductId();
        DbProductOptions options = database.productOptionsDao().findOption(connectionId, productId);
        if (options != null && (dto.getIsbn() != null || dto.getEan13() != null || dto.getUpc() != null)) {
            if (dto.getIsbn() != null) {
                options.isbn = dto.getIsbn();
            }
            if (dto.getEan13() != null) {
                options.ean13 = dto.getEan13();
            }
            if (dto.getUpc() != null) {
                options.upc = dto.getUpc();
            }
            database.productOptionsDao().updateOne(options);
        }
        if (dto.getOptions() != null) {
            ProductOptionsToShopDao shopDao = database.productOptionsToShopDao();
            for (ProductOption option : dto.getOptions()) {
                for (com.melvirix.databaseSchema.entities.DbProductOptionsToShop row : shopDao.getByConnectionAndProduct(connectionId, productId)) {
                    if (option.getId() == -1L || row.shopId == option.getId()) {
                        shopDao.update(ProductOptionsRepository.applyOptionsUpdate(row, option));
                    }
                }
            }
        }
        if (dto.getTranslations() != null) {
            for (TranslationDto translation : dto.getTranslations()) {
                storeTags(database, connectionId, productId, translation.getLanguageId(), translation.getText());
            }
        }
    }
}
