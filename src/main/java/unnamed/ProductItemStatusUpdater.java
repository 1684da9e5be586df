/*
 * Keeps pack items in step between the shop's REST API and the local database. Database writes go
 * to databaseMediator.modify as blocks that receive the AppDatabase and return a Completable. Shop
 * calls are built through mapper objects that hold this updater and the connection set.
 * deleteFromPack and loadPackItems return Singles for shop calls, while updateDeletingStatus,
 * removePackItem and savePacks return Completables for database writes. A caller can therefore
 * chain them, for example feeding the count from deleteFromPack into removePackItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditPackProductDto;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductPackResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductItemStatusUpdater {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    public ProductItemStatusUpdater(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Completable updateDeletingStatus(String connectionId, long productId, long productItemId, long productItemAttributeId, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Only builds the block; the database write happens when the mediator runs it and the
        // resulting Completable is subscribed.
        return this.databaseMediator.modify(new UpdateDeletingStatusBlock(connectionId, productId, productItemId, productItemAttributeId, isDeleting));
    }

    /**
     * Removes the product (with its attribute) from the pack on the shop. The single gives the
     * pack's product count after the removal.
     */
    public final Single<Integer> deleteFromPack(ConnectionSet set, long productId, long productItemId, long productItemAttributeId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // SingleFromCallable defers the callable, built from the three ids, until subscription.
        // Its result then goes to SaveRequestMapper together with the connection set, and
        // PackProductCountMapper turns the reply into the Integer result.
        return new SingleFromCallable<>(new SessionFactoryCallable(productId, productItemId, productItemAttributeId))
                .flatMap(new SaveRequestMapper(this, set))
                .map(PackProductCountMapper.INSTANCE);
    }

    /**
     * Drops the pack item from the database and stores the pack's new product count, once the shop
     * has removed it.
     */
    public final Completable removePackItem(String connectionId, long productId, long productItemId, long productItemAttributeId, int count) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return this.databaseMediator.modify(new DeletePackItemLambda(connectionId, productId, productItemId, productItemAttributeId, count));
    }

    /**
     * Loads one page of the pack's items from the shop, as database rows of the connection.
     * A null shopId is sent as -1.
     */
    public final Single<List<DbPackItem>> loadPackItems(final ConnectionSet set, Long shopId, final long productId, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        final GetProductPackRequest request = new GetProductPackRequest(productId, shopId != null ? shopId : -1L, pageIndex, pageSize);
        // apply is called directly to obtain the Single for this request; the cast fixes its type
        // to the Retrofit response of the pack call.
        Single<Response<GetProductPackResponse>> response = (Single<Response<GetProductPackResponse>>) new UpdateSetMapper(this, set).apply(request);
        // The first member of the set is cast to DbConnection, and its id is captured so that the
        // mapping below can tag every row with it.
        final String connectionId = ((DbConnection) set.first).id;
        return response.map(new ThrowingFunction<Response<GetProductPackResponse>, List<DbPackItem>>() {
            @Override
            public List<DbPackItem> apply(Response<GetProductPackResponse> it) {
                List<DbPackItem> items = new ArrayList<>();
                // Each pack product in the response body becomes one DbPackItem, keyed by the
                // connection, the product and the DTO's item and attribute ids.
                for (ProductEditPackProductDto dto : it.body().getPackProducts()) {
                    items.add(new DbPackItem(connectionId, productId, dto.getProductItemId(), dto.getProductAttributeItemId(),
                            dto.getName(), dto.getReference(), dto.getImageUrl(), dto.getQuantity(), false, 0L, 0x200));
                }
                return items;
            }
        });
    }

    /** Stores loaded pack items: each replaces the row of the same product and attribute. */
    public final Completable savePacks(final List<DbPackItem> packItems) {
        return this.databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // fromAction defers the transaction until the Completable is subscribed.
                return Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        database.runInTransaction(new Runnable() {
                            @Override
                            public void run() {
                                PackItemDao dao = database.getPackItemDao();
                                for (DbPackItem item : packItems) {
                                    // Deleting before inserting leaves one row per key; if
                                    // packItems repeats a key, the later item replaces the earlier
                                    // one.
                                    dao.deleteItems(item.connectionId, item.productId, item.productItemId, item.productAttributeItemId);
                                    dao.insertItem(item);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
