/*
 * Loads, stores and deletes a product's related products by combining the REST mediator with the
 * database mediator. loadRelatedProducts and deleteRelatedProduct call the store server and yield
 * a page result or the new related-products count. saveRelatedProducts, updateDeletingStatus and
 * removeRelatedProduct each return a Completable built through databaseMediator.modify, so nothing
 * is written until it is subscribed. removeRelatedProduct stores whatever count it is given, for
 * example the one deleteRelatedProduct yields.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

import com.melvirix.database.AppDatabase;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.DeleteRelatedProductResponse;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class RelatedProductsRepository {

    public final Single<ComponentResult<Integer, List<DbRelatedProduct>>> loadRelatedProducts(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                                                                      final long productId, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request is built inside the callable, so each subscription creates a fresh request.
        Callable callable = () -> new GetRelatedProductsRequest(productId, pageIndex, pageSize);
        // RelatedProductsFetcher sends the request for this set. RelatedProductsResponseMapper
        // then turns the response into the page result, using the set and productId.
        Single single = (new SingleFromCallable<>(callable)).flatMap(new RelatedProductsFetcher(this, set)).map(new RelatedProductsResponseMapper(set, productId));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n            GetRelatedProductsRequest(productId, pageIndex, pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getRelatedProducts(request) }\n            }\n            .map { response ->\n                response.body()?.toRelatedProductsWithCount(set.first.id, productId)\n            }");
        return single;
    }

    public RelatedProductsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Completable updateDeletingStatus(String connectionId,
                                                long productItemId, long productId, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Deferred: DeletingStatusUpdate only builds the Completable that modify runs against the
        // database.
        return this.databaseMediator.modify(new DeletingStatusUpdate(connectionId, productItemId, productId, isDeleting));
    }

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    /**
     * Stores a loaded page of related products of the product with the shop's count of them; the
     * first page replaces the product's stored related products.
     */
    public final Completable saveRelatedProducts(final String connectionId, final long productId, final int pageIndex,
                                                 final Integer count, final List<DbRelatedProduct> relatedProducts) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The page goes through PendingInsertTask (RelatedProductsSaveTask in one transaction), then the count.
        Completable page = this.databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // ComponentResult pairs the page index with the list, and PendingInsertTask runs
                // only when the Completable is subscribed.
                return new CompletableFromCallable(new PendingInsertTask(database, connectionId, productId,
                        new ComponentResult<Integer, List<DbRelatedProduct>>(pageIndex, relatedProducts)));
            }
        });
        // With a null count only the page is stored, and the stored count is left unchanged.
        if (count == null) {
            return page;
        }
        // andThen starts the count update only after the page write completes; if the page write
        // fails, the count is not written.
        return page.andThen(this.databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // fromAction defers the DAO call until subscription.
                return Completable.fromAction(() -> database.getProductEditDao().updateRelatedProductsCount(connectionId, productId, count));
            }
        }));
    }

    /** Removes the related product from the product on the shop; gives the product's related products count after it. */
    public final Single<Integer> deleteRelatedProduct(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                      long productId, long productItemId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request object is created now, at call time; CategoriesRequestFunction sends it only
        // when the Single is subscribed.
        Single<Response<DeleteRelatedProductResponse>> response = Single.just(new DeleteRelatedProductRequest(productId, productItemId))
                .flatMap(new CategoriesRequestFunction(this, set));
        // A response without a body makes this map fail, and the Single ends with an error instead
        // of a count.
        return response.map(it -> it.body().getRelatedProductsCount());
    }

    /** Drops the related product of the product from the database and stores the product's new count. */
    public final Completable removeRelatedProduct(final String connectionId, final long productId, final long productItemId, final int count) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return this.databaseMediator.modify(new Function1<AppDatabase, Completable>() {
            @Override
            public Completable invoke(final AppDatabase database) {
                // runInTransaction commits the delete and the count update together, so if either
                // throws, neither is kept.
                return Completable.fromAction(() -> database.runInTransaction(() -> {
                    // The placeholders bind in order to connectionId, productId and productItemId.
                    database.getOpenHelper().getWritableDatabase().execSQL(
                            "DELETE FROM DbRelatedProduct WHERE connectionId = ? AND productId = ? AND productItemId = ?",
                            new Object[]{connectionId, productId, productItemId});
                    // The count is stored as given and is not recomputed from the rows that
                    // remain.
                    database.getProductEditDao().updateRelatedProductsCount(connectionId, productId, count);
                }));
            }
        });
    }
}
