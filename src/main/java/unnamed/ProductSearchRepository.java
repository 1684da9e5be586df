/*
 * Searches the shop for products that can be added to a pack, keeps the found pages and search
 * totals in the local database, and adds a chosen product to the pack. Remote calls go through
 * restClientMediator and local reads and writes through databaseMediator. getProducts chains the
 * search, the save and one read of the stored count. addProductToPack and saveAddedProduct split
 * the remote add from storing its outcome, so the second is run with the count the first returns.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.SetsKt;

import io.reactivex.Flowable;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.network.rest.servers.store.services.products.responses.AddProductToPackResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductSearchRepository {
    /**
     * Runs every local read and write of this repository, each as a function of the AppDatabase.
     */
    public final DatabaseMediator databaseMediator;
    /**
     * Sends each store-server call, search and add alike, together with the connection set.
     */
    public final RestCallWithTokenRetry restClientMediator;

    public ProductSearchRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The request is built inside fromCallable, so only on subscription; it is sent through
     * restClientMediator with the connection set, and the response is converted into the found
     * product rows and their totals using the connection set and productId.
     */
    public final Single<ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals>> searchProductsToAddInPack2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId, Long shopId, String searchPhrase, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        Single single = new SingleFromCallable<>(new SearchProductsToAddInPackCallable(productId, shopId, searchPhrase, pageIndex, pageSize)).flatMap(new SearchProductsToAddInPackFlatMap(this, set)).map(new PackProductsMapper(set, productId));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            SearchProductsToAddInPackRequest(\n                productId,\n                shopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchProductsToAddInPack(request) }\n            }\n            .map { response ->\n                response.body()!!.toSearchProductsWithTotals(set.first.id, productId)\n            }");
        return single;
    }

    /** How many found products of the pack's last search the database holds. */
    public final Single<Integer> countStoredProducts(final String connectionId, final long packId) {
        return databaseMediator.query(new SelectProductsCountFunction(connectionId, packId));
    }

    /** How many products the shop found in the last search (0 before any search). */
    public final Single<Integer> countFoundProducts(final String connectionId) {
        return databaseMediator.query(new ProductsCountQuery(connectionId));
    }

    /** A page of the stored found products of the pack's last search, in the shop's order. */
    public final Single<List<PackProduct>> storedProducts(final String connectionId, final long packId, final int limit, final int offset) {
        return databaseMediator.query(new Function1<AppDatabase, Single<List<PackProduct>>>() {
            @Override
            public Single<List<PackProduct>> invoke(AppDatabase database) {
                // The query runs inside fromCallable, so the database is read on subscription, not
                // when storedProducts is called.
                return Single.fromCallable(() -> {
                    List<PackProduct> products = new ArrayList<>();
                    // Arguments are bound rather than spliced into the SQL; ORDER BY id gives
                    // pages a stable order, e.g. limit 20 with offset 40 yields the 41st to 60th
                    // stored rows.
                    try (Cursor cursor = database.query(new SimpleSQLiteQuery(
                            "SELECT productItemId, productAttributeId, productName, reference, imageUrl, formattedRetailPriceWithoutTax, quantity"
                                    + " FROM DbSearchProductToAddInPack WHERE connectionId = ? AND productId = ? ORDER BY id ASC LIMIT ? OFFSET ?",
                            new Object[]{connectionId, packId, limit, offset}))) {
                        while (cursor.moveToNext()) {
                            // Column indexes follow the SELECT list, so index 5 is the price and 6
                            // the quantity; reordering the selected columns without changing these
                            // reads mixes the fields up.
                            products.add(new PackProduct(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3),
                                    cursor.getString(4), cursor.getString(5), cursor.getInt(6)));
                        }
                    }
                    return products;
                });
            }
        });
    }

    /**
     * Stores a page of found products with the search totals of the connection; the first page starts
     * a new search, so the found products stored before are dropped first.
     */
    public final Completable saveProducts(final String connectionId, final int pageIndex,
                                          final ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals> found) {
        return databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // runInTransaction makes the clear, the inserts and the totals swap commit
                // together, so a failure midway leaves the previous results and totals in place.
                return Completable.fromAction(() -> database.runInTransaction(() -> {
                    // Both 0 and 1 count as the first page; this clears every found product of the
                    // connection, whatever pack it was searched for, while page 2 and later only
                    // append.
                    if (pageIndex <= 1) {
                        database.getOpenHelper().getWritableDatabase().execSQL(
                                "DELETE FROM DbSearchProductToAddInPack WHERE connectionId = ?", new Object[]{connectionId});
                    }
                    for (DbSearchProductToAddInPack product : found.first) {
                        // INSERT OR REPLACE lets a row that clashes with a stored one on a unique
                        // key replace it instead of failing the whole transaction.
                        database.getOpenHelper().getWritableDatabase().execSQL(
                                "INSERT OR REPLACE INTO DbSearchProductToAddInPack (connectionId, productId, productItemId, productAttributeId,"
                                        + " productName, reference, imageUrl, quantity, formattedRetailPriceWithoutTax) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new Object[]{product.connectionId, product.productId, product.productItemId, product.productAttributeId,
                                        product.productName, product.reference, product.imageUrl, product.quantity,
                                        product.formattedRetailPriceWithoutTax});
                    }
                    // Totals are replaced, not accumulated: the connection's old totals are
                    // deleted before each page's new totals are inserted.
                    database.searchPackProductsTotalsDao().deleteByConnectionId(connectionId);
                    database.searchPackProductsTotalsDao().insert(found.second);
                }));
            }
        });
    }

    /**
     * A new search for the pack (SearchProductsPageFunction): the shop's page of found products and
     * the search totals are stored (the first page in place of the last search's results); gives the
     * products count found, as stored (ProductsCountLambda).
     */
    public final Flowable<BundleWrapper<Integer>> getProducts(final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long packId, Long shopId, String searchPhrase, int pageIndex, int pageSize) {
        // Read once up front so the save and the count read both use the same connection id.
        String connectionId = set.first.id;
        // andThen subscribes to the totals observation only after the save completes, and take(1)
        // ends the stream after its first value, so each call emits at most one count.
        return searchProductsToAddInPack2(set, packId, shopId, searchPhrase, pageIndex, pageSize)
                .flatMapCompletable(found -> saveProducts(connectionId, pageIndex, found))
                .andThen(databaseMediator.<BundleWrapper<Integer>>observeMapped(
                        SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbSearchPackProductsTotals.class)),
                        true, new ProductsCountLambda(connectionId)).take(1));
    }

    /** Adds the product (its quantity) to the pack on the shop; gives the pack's products count after it. */
    public final Single<Integer> addProductToPack(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                  long packId, PackProduct product, Long shopId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // A null shopId is sent as -1.
        final AddProductToPackRequest request = new AddProductToPackRequest(packId, product.id, product.combinationId, product.quantity,
                shopId != null ? shopId : -1L);
        Single<Response<AddProductToPackResponse>> response = restClientMediator.callStoreServer(set, request,
                client -> client.addProductToPack(request));
        return response.map(it -> it.body().getPackProductsCount());
    }

    /**
     * Stores the product the shop added to the pack as a pack item, with the pack's new products count;
     * the product leaves the found products and the search totals go down by one.
     */
    public final Completable saveAddedProduct(final String connectionId, final long packId, final PackProduct product, final int count) {
        // Builds the pack item from the product's ids, name, reference, image and quantity, with
        // fixed values for the remaining fields.
        DbPackItem item = new DbPackItem(connectionId, packId, product.id, product.combinationId,
                product.name, product.reference, product.imageUrl, product.quantity, false, 0L, 512);
        // The pack item insert and count update are done by ModifyPackItemCallable, which
        // CompletableFromCallable runs on subscription inside databaseMediator.modify.
        return databaseMediator.modify(database -> new CompletableFromCallable(new ModifyPackItemCallable(database, item, count)));
    }
}
