package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPricesResponse;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * A product's list of specific prices (product editing). Components builds it once (a kotlin Lazy); ProductSpecificPricesViewModel reads it from Components.specificPricesRepository.
 */
public final class ProductSpecificPricesRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductSpecificPricesRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Loads the product's specific prices from the shop (call_function get_product_edit_specific_prices,
     * the whole list in one page) as rows for the database, with the count the shop reports.
     */
    public final Single<ComponentResult<Integer, List<DbProductSpecificPrice>>> loadSpecificPrices(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, Long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        GetProductSpecificPricesRequest request = new GetProductSpecificPricesRequest(productId, 1, Integer.MAX_VALUE);
        Single<Response<GetProductSpecificPricesResponse>> call = restClientMediator.callStoreServer(set, request,
                client -> client.getProductEditSpecificPrices(request));
        return call.map(response -> (ComponentResult<Integer, List<DbProductSpecificPrice>>)
                new ProductSpecificPriceMapper(set, shopId, productId).apply(response));
    }

    /**
     * Stores the loaded specific prices in one transaction, each in place of the stored price of its id (the
     * list's refresh removed the product's stored prices before: SpecificPricesLoader), and keeps the product's
     * count of specific prices in the shop's pricing settings.
     */
    public final Completable loadSpecificPrices(String connectionId, Long shopId, long productId,
            ComponentResult<Integer, List<DbProductSpecificPrice>> loaded) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(loaded, "loaded");
        return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
            database.runInTransaction(() -> {
                ProductSpecificPriceDao dao = database.getProductSpecificPriceDao();
                dao.insertAll(loaded.second);
                if (shopId != null && loaded.first != null) {
                    database.productPricingSettingsToShopDao().updateSettingsStatus(connectionId, shopId, productId, loaded.first);
                }
            });
            return Unit.INSTANCE;
        }));
    }

    /**
     * Removes the stored specific prices of the product on the connection (before a reloaded list is
     * stored: SpecificPricesLoader).
     */
    public final Completable deleteSpecificPrices(String connectionId, long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(database -> new CompletableFromCallable(() ->
                database.getProductSpecificPriceDao().deleteByConnectionAndProduct(connectionId, productId)));
    }
}
