/*
 * Searches a shop for products to add as related products, and keeps the results in the local
 * database. searchRelatedProducts builds a request from the phrase and the page, sends it through
 * restClientMediator to the store server of the given connection, and maps the response to
 * products plus totals. saveSearchResults stores one page through databaseMediator. search joins
 * the two steps and emits the products count only after the save completes. setAdding and
 * saveAddedRelatedProduct write the later state of single products. Every database write goes
 * through databaseMediator.modify.
 */
package unnamed;

import io.reactivex.Flowable;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.List;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SearchRelatedProductsUseCase {
    /**
     * Used only inside StoreServerSearchCall, which receives this use case.
     */
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public SearchRelatedProductsUseCase(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");

        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Single<ComponentResult<List<DbSearchRelatedProduct>, DbSearchRelatedProductTotals>> searchRelatedProducts(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchPhrase, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // The request object is made when the Single is subscribed, not when this method is
        // called. The network call then runs, and the response is mapped to products and totals.
        // Any failure along the way ends the Single with that error.
        Single single = (new SingleFromCallable(new SearchResultsCallable(searchPhrase, pageIndex, pageSize))).flatMap(new StoreServerSearchCall(this, set)).map(new ResponseToTotalsMapper(set));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            SearchRelatedProductsToAddRequest(searchPhrase, pageIndex, pageSize)\n        }\n            .flatMap {\n                restClientMediator.callStoreServer(set, it) { searchRelatedProductsToAddInPack(it) }\n            }\n            .map { response ->\n                response.body()!!.toSearchRelatedProductsWithTotals(set.third.connectionId)\n            }");
        return single;
    }

    /**
     * Stores one page of found products with the search totals of the connection. The first page
     * starts a new search: the results of the earlier search are dropped first.
     */
    public final Completable saveSearchResults(final String connectionId, final int pageIndex,
            final ComponentResult<List<DbSearchRelatedProduct>, DbSearchRelatedProductTotals> results) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                return Completable.fromAction(() -> database.runInTransaction(() -> {
                    // Both 0 and 1 count as the first page. For example, page 1 clears the stored
                    // products before inserting, while page 2 inserts after the rows already
                    // there.
                    if (pageIndex <= 1) {
                        database.searchRelatedProductDao().deleteByConnection(connectionId);
                    }
                    database.searchRelatedProductDao().insertProducts(results.first);
                    // The totals row is replaced on every page, so the stored totals are those of
                    // the last page saved.
                    database.getSearchRelatedProductTotalsDao().deleteByConnectionId(connectionId);
                    database.getSearchRelatedProductTotalsDao().insert(results.second);
                }));
            }
        });
    }

    /**
     * A new search (RelatedProductsSetMapper): the shop's first page of found products and the
     * search totals replace the stored results of the last search; gives the products count found.
     */
    public final Flowable<BundleWrapper<Integer>> search(final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase, int pageIndex, int pageSize) {
        // The count is emitted only after saveSearchResults completes, so a subscriber that reads
        // the database next sees the saved page. The save uses set.first.id as the connection id.
        return searchRelatedProducts(set, searchPhrase, pageIndex, pageSize)
                .flatMap(found -> saveSearchResults(set.first.id, pageIndex, found)
                        .toSingleDefault(new BundleWrapper<>(found.second.productsCount)))
                .toFlowable();
    }

    /** Marks a found product as being added to the related products (or no longer). */
    public final Completable setAdding(final String connectionId, final long productId, final boolean isAdding) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // A single update through the DAO with no surrounding transaction, unlike
                // saveSearchResults.
                return Completable.fromAction(() -> database.searchRelatedProductDao().updateIsAdding(connectionId, productId, isAdding));
            }
        });
    }

    /**
     * Stores a related product the shop added to the product, with the product's new related
     * products count; the product leaves the search results.
     */
    @SuppressWarnings("unchecked")
    public final Completable saveAddedRelatedProduct(DbRelatedProduct product, long productId, int count) {
        Intrinsics.checkNotNullParameter(product, "product");
        // All the database work is in RelatedProductInsertAction; this method only checks the
        // product and hands the action to databaseMediator.modify.
        return databaseMediator.modify(new RelatedProductInsertAction(product, productId, count));
    }
}
