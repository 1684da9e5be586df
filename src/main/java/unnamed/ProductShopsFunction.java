package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import com.melvirix.assistant.ui.products.list.ProductsViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Before a product opens from a list, finds in which shops it can be shown: for the checked
 * connection set it reads the ids of the shops the product is assigned to, then the connection's
 * default shop. Emits (assigned shop ids, default shop id or null, connection state). A product of an
 * abandoned cart takes its shops from the cart's stored product-to-shop links (stored with the cart's
 * details), the others from the stored products.
 */
public final class ProductShopsFunction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Triple<List<Long>, Long, DbConnectionState>>> {
    public final ShopRepository shopsRepository;
    public final long productId;

    public ProductShopsFunction(ProductsViewModel viewModel, long productId) {
        this.shopsRepository = viewModel.shopsRepository;
        this.productId = productId;
    }

    public ProductShopsFunction(ShopRepository shopsRepository, long productId) {
        this.shopsRepository = shopsRepository;
        this.productId = productId;
    }

    /** The cart's products repository when the product is one of an abandoned cart's, else null. */
    public AbandonedCartProductsRepository cartProductsRepository;

    public ProductShopsFunction(AbandonedCartDetailsProductsViewModel viewModel, long productId) {
        this(viewModel.shopsRepository, productId);
        this.cartProductsRepository = viewModel.productsRepository;
    }

    /** The order's products repository when the product is one of an order's, else null. */
    public OrderDetailsProductsRepository orderProductsRepository;

    /**
     * A product of an order: its shops are those stored with the order's details (SaveOrderItemsTask), so
     * it opens before the products page was visited.
     */
    public ProductShopsFunction(com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel viewModel, long productId) {
        this(viewModel.shopsRepository, productId);
        this.orderProductsRepository = viewModel.repository;
    }

    @Override
    public final Single<Triple<List<Long>, Long, DbConnectionState>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        final String connectionId = set.first.id;
        final long productId = this.productId;
        final DbConnectionState state = set.third;
        Single<List<Long>> shopIds = cartProductsRepository != null
                ? cartProductsRepository.databaseMediator.query(new AbandonedCartProductQuery(connectionId, productId))
                : orderProductsRepository != null
                ? orderProductsRepository.databaseMediator.query(database -> new SingleFromCallable<>(
                        () -> database.getOrderProductToShopDao().selectShopIds(connectionId, productId)))
                : this.shopsRepository.databaseMediator.query(new Function1<AppDatabase, Single<List<Long>>>() {
            @Override
            public Single<List<Long>> invoke(final AppDatabase database) {
                return new SingleFromCallable<>(new Callable<List<Long>>() {
                    @Override
                    public List<Long> call() {
                        return database.productToShopDao().getShopIds(connectionId, productId);
                    }
                });
            }
        });
        return shopIds.flatMap(new Function<List<Long>, Single<Triple<List<Long>, Long, DbConnectionState>>>() {
            @Override
            public Single<Triple<List<Long>, Long, DbConnectionState>> apply(final List<Long> assignedShops) {
                return ProductShopsFunction.this.shopsRepository.selectDefaultShop(connectionId)
                        .map(new Function<BundleWrapper<DbShop>, Triple<List<Long>, Long, DbConnectionState>>() {
                            @Override
                            public Triple<List<Long>, Long, DbConnectionState> apply(BundleWrapper<DbShop> defaultShop) {
                                DbShop shop = defaultShop.value;
                                return new Triple<>(assignedShops, shop != null ? Long.valueOf(shop.shopId) : null, state);
                            }
                        });
            }
        });
    }
}
