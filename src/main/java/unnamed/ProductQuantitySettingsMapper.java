package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductQuantitySettingsToLanguageDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductQuantitySettingsToShopDto;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

public final class ProductQuantitySettingsMapper {
    public final Context context;
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    /**
     * All three dependencies must be non-null. Both mapping helpers are static and use none of
     * them.
     */
    public ProductQuantitySettingsMapper(Context context, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Copies only the non-null fields of data onto shopSettings, changing and returning that same
     * instance. Null fields keep their old values.
     */
    public static final DbProductQuantitySettingsToShop applyShopSettings(DbProductQuantitySettingsToShop shopSettings, QuantityItem data) {
        Number priority = data.getPackStockType();
        if (priority != null) {
            // Numbers are narrowed with intValue, so a Double 2.7 is stored as 2.
            shopSettings.packStockType = priority.intValue();
        }
        Number minimumQuantityRequired = data.getMinQuantityForSale();
        if (minimumQuantityRequired != null) {
            shopSettings.minQuantityForSale = minimumQuantityRequired.intValue();
        }
        String location = data.getStockLocation();
        if (location != null) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            shopSettings.stockLocation = location;
        }
        Number lowStockThreshold = data.getLowStockLevel();
        if (lowStockThreshold != null) {
            shopSettings.lowStockLevel = lowStockThreshold.intValue();
        }
        Boolean orderOutOfStock = data.getLowStockAlert();
        if (orderOutOfStock != null) {
            shopSettings.lowStockAlert = orderOutOfStock;
        }
        Number outOfStockThreshold = data.getOutOfStock();
        if (outOfStockThreshold != null) {
            shopSettings.outOfStock = outOfStockThreshold.intValue();
        }
        Number weight = data.getAvailableDate();
        if (weight != null) {
            // weight uses longValue, so a fractional weight such as 1.5 is stored as 1.
            shopSettings.availabilityDate = weight.longValue();
        }
        Number quantity = data.getQuantity();
        if (quantity != null) {
            shopSettings.quantity = quantity.intValue();
        }
        return shopSettings;
    }

    /**
     * Same partial-update rule as applyShopSettings: only non-null labels overwrite, and the
     * passed object is changed and returned.
     */
    public static final DbProductQuantitySettingsToLanguage applyLanguageSettings(DbProductQuantitySettingsToLanguage languageSettings, ProductQuantitySettingsLanguageValuesDto data) {
        String labelInStock = data.getLabelInStock();
        if (labelInStock != null) {
            Intrinsics.checkNotNullParameter(labelInStock, "<set-?>");
            languageSettings.labelInStock = labelInStock;
        }
        String labelOutOfStock = data.getLabelOutOfStock();
        if (labelOutOfStock != null) {
            Intrinsics.checkNotNullParameter(labelOutOfStock, "<set-?>");
            languageSettings.labelOutOfStock = labelOutOfStock;
        }
        return languageSettings;
    }

    /**
     * The selected connection of the app, or the error the screens show when none is selected or
     * it is not usable (the quantity settings screen's refresh and upload start with it).
     */
    public final Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> getConnection() {
        return Single.defer(() -> AppUtils.checkConnectionSingle(
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet()));
    }

    /**
     * The stored quantity settings of the product in the shop, with the labels of the language,
     * again after every change of their tables; an empty wrapper while none are stored.
     */
    public final Flowable<BundleWrapper<ProductQuantitySettings>> observeQuantitySettings(String connectionId, long shopId,
            long languageId, long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.<BundleWrapper<ProductQuantitySettings>>observeMapped(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbProductQuantitySettings.class),
                        Reflection.getOrCreateKotlinClass(DbProductQuantitySettingsToShop.class),
                        Reflection.getOrCreateKotlinClass(DbProductQuantitySettingsToLanguage.class)),
                true, (database, changes) -> Flowable.fromCallable(() -> new BundleWrapper<>(
                        database.productQuantitySettingsBase().getStockSettings(connectionId, shopId, languageId, productId))));
    }

    /**
     * Loads the product's quantity settings from the shop (call_function get_product_quantity_settings)
     * and stores them in place of the stored ones of the product: its download, one row per shop and
     * one per shop and language of the answer.
     */
    public final Completable loadQuantitySettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        GetProductQuantitySettingsRequest request = new GetProductQuantitySettingsRequest(productId);
        Single<Response<GetProductQuantitySettingsResponse>> call = restClientMediator.callStoreServer(set, request,
                client -> client.getProductQuantitySettings(request));
        String connectionId = set.first.id;
        return call.flatMapCompletable(response -> {
            GetProductQuantitySettingsResponse body = response.body();
            Intrinsics.checkNotNull(body);
            DbProductQuantitySettings download = new DbProductQuantitySettings(connectionId, productId, body.getDownloadId(),
                    body.getFilename(), body.getDisplayFilename(), body.getFileSize(), body.getMime(), body.getExpirationDate(),
                    body.getDownloadsNumber(), body.getDaysNumber(), 0L);
            List<DbProductQuantitySettingsToShop> shops = new ArrayList<>();
            if (body.getShops() != null) {
                for (ProductQuantitySettingsToShopDto shop : body.getShops()) {
                    shops.add(new DbProductQuantitySettingsToShop(connectionId, shop.getShopId(), productId, shop.getQuantity(),
                            shop.getMinQuantityForSale(), shop.getStockLocation(), shop.getLowStockLevel(), shop.getLowStockAlert(),
                            shop.getAvailabilityDate(), shop.getDefaultOutOfStock(), shop.getOutOfStock(),
                            shop.getDefaultPackStockType(), shop.getPackStockType(), 0L));
                }
            }
            List<DbProductQuantitySettingsToLanguage> languages = new ArrayList<>();
            if (body.getLanguages() != null) {
                for (ProductQuantitySettingsToLanguageDto language : body.getLanguages()) {
                    languages.add(new DbProductQuantitySettingsToLanguage(connectionId, language.getShopId(),
                            language.getLanguageId(), productId, language.getLabelInStock(), language.getLabelOutOfStock(), 0L));
                }
            }
            return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
                database.runInTransaction(() -> {
                    // Rows are replaced by their unique keys (connection, product[, shop[, language]]).
                    database.productQuantitySettingsBase().insert(download);
                    ProductQuantitySettingsDao3 shopDao = database.productQuantitySettingsDao3();
                    shopDao.deleteAll(shopDao.getSettingsList(connectionId, productId));
                    shopDao.insertAll(shops);
                    database.productQuantitySettingsDao2().insertAll(languages);
                });
                return Unit.INSTANCE;
            }));
        });
    }

    /**
     * Sends the edited settings (and the picked file, if any) to the shop (call_function
     * save_product_quantity_settings); the answer names the product's download: its id, file name and
     * mime type.
     */
    public final Single<Triple<Long, String, String>> sendQuantitySettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long shopId, long productId, ProductQuantitySettingsDto dto, FileInfo file) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(dto, "dto");
        // The request is built by DtoToEntityCallable when the call is subscribed.
        Single<Response<SaveProductQuantitySettingsResponse>> call = Single.fromCallable(new DtoToEntityCallable(shopId, productId, dto))
                .flatMap(built -> {
                    SaveProductQuantitySettingsRequest request = (SaveProductQuantitySettingsRequest) built;
                    return restClientMediator.callStoreServer(set, request, client -> {
                        MultipartBody.Part part = null;
                        if (file != null) {
                            File content = new File(AppUtilsKt.getFilePathFromUri(context, file.uri));
                            part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(null, content));
                        }
                        return client.saveProductQuantitySettings(request, part);
                    });
                });
        return call.map(response -> (Triple<Long, String, String>) DownloadInfoMapper.INSTANCE.apply(response));
    }
}
