package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Product details (cf:get_product_details {id} -> {product}): the server call goes through
 * restClientMediator, which retries on a bad token; the product with its languages, images and
 * shop rows is stored through database and read back from there as a ProductDetails.
 */
public final class ProductDetailsRepository {

    /**
     * One product in one shop, with its texts in the connection's default language.
     */
    public static final String PRODUCT_DETAILS_QUERY = "SELECT p.productId, pl.productName, ps.quantity, "
            + "ps.formattedRetailPriceWithoutTax, ps.combinationsCount, p.productType, ps.formattedCostPriceWithoutTax, "
            + "ps.taxRule, p.reference, p.ean13, p.upc, p.isbn, p.totalOrdered, ps.status, pl.shortDescription, "
            + "pl.description, p.url, p.isComplete FROM DbProduct AS p "
            + "INNER JOIN DbProductToShop AS ps ON ps.connectionId = p.connectionId AND ps.productId = p.productId AND ps.shopId = ? "
            + "LEFT JOIN DbLanguage AS l ON l.connectionId = p.connectionId AND l.isDefault = 1 "
            + "LEFT JOIN DbProductLanguage AS pl ON pl.connectionId = p.connectionId AND pl.productId = p.productId "
            + "AND pl.shopId = ps.shopId AND pl.languageId = l.languageId "
            + "WHERE p.connectionId = ? AND p.productId = ?";

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator database;

    public ProductDetailsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.database = databaseMediator;
    }

    /**
     * Asks the store for one product and maps the answer to its rows for this connection.
     */
    public final Single<DownloadRecord<DbProduct, java.util.List<DbProductLanguage>, java.util.List<DbProductImage>, java.util.List<DbProductToShop>>> loadProductDetails(
            final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        final GetProductDetailsRequest request = new GetProductDetailsRequest(productId);
        Single single = RestCallWithTokenRetry.callStoreServer$default(this.restClientMediator, set, request, null, null,
                new Function1<StoreApiClient, Single>() {
                    @Override
                    public Single invoke(StoreApiClient client) {
                        return client.getProductDetails(request);
                    }
                }, 12);
        return single.map(new ProductResponseMapper(set));
    }

    /**
     * Stores one loaded product (product row, languages, images, shop rows) in one transaction.
     */
    public final Completable saveProductDetails(final DownloadRecord product) {
        Intrinsics.checkNotNullParameter(product, "product");
        return this.database.modify(new ProductInsertModifier(product));
    }

    /**
     * The stored product as the details screen shows it, read again on every change of the
     * product tables; no row gives an empty wrapper.
     */
    public final Flowable<BundleWrapper<ProductDetails>> observeProductDetails(final String connectionId, final long shopId, final long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Set<KClass<?>> tables = SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbProduct.class),
                Reflection.getOrCreateKotlinClass(DbProductToShop.class), Reflection.getOrCreateKotlinClass(DbProductLanguage.class),
                Reflection.getOrCreateKotlinClass(DbProductImage.class), Reflection.getOrCreateKotlinClass(DbLanguage.class));
        return this.database.observeMapped(tables, true, new ProductDetailsObservable(connectionId, shopId, productId));
    }
}
