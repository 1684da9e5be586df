package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartProductDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import retrofit2.Response;

/**
 * Pages of the products of one abandoned cart for the cart details screen. The cart details request
 * stores the cart with its first products; the pages stored are read from the database, the rest
 * (up to the cart's product count) come from the shop page by page (cf:get_abandoned_cart_products)
 * and are stored with the cart. Pages start at 1; page 3 of 20 items reads from offset 40.
 */
public final class AbandonedCartDetailsProductsDataSource extends RxPositionalSource<AbandonedCartProductInList> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final long cartId;
    public final DatabaseMediator databaseMediator;
    public final AbandonedCartProductsRepository repository;

    /**
     * Bits 8 and 16 of mask take databaseMediator and repository (the cart details products
     * repository) from the app component (which must be set by then).
     */
    public AbandonedCartDetailsProductsDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            int initialPageKey, long cartId, DatabaseMediator databaseMediator, AbandonedCartProductsRepository repository, int mask) {
        super(1, initialPageKey);
        if ((mask & 8) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().getDatabaseMediator();
        }
        if ((mask & 16) != 0) {
            repository = (AbandonedCartProductsRepository) AppComponentHolder.component.getComponents().cartDetailsProductsRepository.getValue();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionSet = set;
        this.cartId = cartId;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    /** The number of the cart's products stored in the database (0 while the cart is not stored). */
    @Override
    public Single<Integer> getCachedCount() {
        return databaseMediator.query(new CartProductsCountQuery(connectionSet.first.id, cartId));
    }

    /** The cart's product count as the shop gave it with the cart (0 while the cart is not stored). */
    @Override
    public Single<Integer> getExpectedCount() {
        return databaseMediator.query(new CartProductsCountSelector(connectionSet.first.id, cartId));
    }

    @Override
    public Single<List<AbandonedCartProductInList>> fetchFromDatabase2(int page, int pageSize) {
        String connectionId = connectionSet.first.id;
        long cartId = this.cartId;
        return databaseMediator.query(database -> Single.fromCallable(() -> {
            Long cartUniqueId = database.getAbandonedCartDao().findCartId(connectionId, cartId);
            List<AbandonedCartProductInList> items = new ArrayList<>();
            if (cartUniqueId != null) {
                for (DbAbandonedCartProduct product : database.getAbandonedCartProductDao().findByCart(cartUniqueId, pageSize, (page - 1) * pageSize)) {
                    items.add(toListItem(product));
                }
            }
            return items;
        }));
    }

    /** A page from the shop, stored with the cart (the change this causes is not taken as an invalidation). */
    @Override
    public Single<List<AbandonedCartProductInList>> fetchFromNetwork2(int page, int pageSize) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = connectionSet;
        String connectionId = set.first.id;
        long cartId = this.cartId;
        return Single.fromCallable(() -> new GetAbandonedCartProductsRequest(cartId, page, pageSize))
                .flatMap(request -> (Single<Response<GetAbandonedCartDetailsProductsResponse>>) new AbandonedCartProductsFlatMap(repository, set).apply(request))
                .flatMap(response -> {
                    GetAbandonedCartDetailsProductsResponse body = response.body();
                    Intrinsics.checkNotNull(body);
                    List<ComponentResult<DbAbandonedCartProduct, List<Long>>> products = new ArrayList<>();
                    List<AbandonedCartProductInList> items = new ArrayList<>();
                    for (AbandonedCartProductDto dto : body.getProducts()) {
                        Tuple2<DbAbandonedCartProduct, List<Long>> product = AppUtilsKt.toDbAbandonedCartProduct(dto);
                        products.add(new ComponentResult<>(product.first, product.second));
                        items.add(toListItem(product.first));
                    }
                    ignoreNextChange.set(true);
                    return databaseMediator.query(new CartUniqueIdSelector(connectionId, cartId))
                            .flatMap(cartUniqueId -> databaseMediator.modify(new AbandonedCartProductsUpdate((Long) cartUniqueId, products))
                                    .toSingleDefault(items));
                });
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbAbandonedCartProduct.class)), false);
    }

    public static AbandonedCartProductInList toListItem(DbAbandonedCartProduct product) {
        return new AbandonedCartProductInList(product.productId, product.productAttributeId, product.productName,
                product.reference, product.imageUrl, product.quantity,
                product.formattedTotalPriceWithoutTax == null ? "" : product.formattedTotalPriceWithoutTax);
    }
}
