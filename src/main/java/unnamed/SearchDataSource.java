package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Paged results of a related products search on one connection, read from the database (where the
 * search stored its first page and totals) and loaded from the shop page by page while the database
 * holds fewer than the search totals.
 */
public final class SearchDataSource extends RxPositionalSource<SearchRelatedProductInList> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String searchPhrase;
    public final SearchRelatedProductsUseCase useCase;

    public SearchDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchPhrase,
                                           int pageKey, SearchRelatedProductsUseCase useCase) {
        super(1, pageKey);
        this.set = set;
        this.searchPhrase = searchPhrase;
        this.useCase = useCase;
    }

    @Override
    public Single<Integer> getCachedCount() {
        return useCase.databaseMediator.query(new SelectProductsCountBlock(set.first.id));
    }

    /** The products count the shop gave with the search (0 before any search). */
    @Override
    public Single<Integer> getExpectedCount() {
        return useCase.databaseMediator.query(new RelatedProductsTotalsCountSelector(set.first.id));
    }

    /** Page keys are 1-based: page 3 of 20 reads rows 40 to 59. */
    @Override
    public Single<List<SearchRelatedProductInList>> fetchFromDatabase2(final int pageKey, final int pageSize) {
        final String connectionId = set.first.id;
        return useCase.databaseMediator.query(new Function1<AppDatabase, Single<List<SearchRelatedProductInList>>>() {
            @Override
            public Single<List<SearchRelatedProductInList>> invoke(AppDatabase database) {
                return new SingleFromCallable<>(() -> {
                    List<SearchRelatedProductInList> items = new ArrayList<>();
                    for (SearchRelatedProductItem row : database.searchRelatedProductDao().getProductPage(connectionId, pageSize, (pageKey - 1) * pageSize)) {
                        items.add(new SearchRelatedProductInList(row.productId, row.productType, row.productName, row.reference,
                                row.imageUrl, row.quantity, row.formattedPrice, row.combinationsCount, row.isAdding));
                    }
                    return items;
                });
            }
        });
    }

    /** Loads the page from the shop, stores it, and gives the page as read back from the database. */
    @Override
    public Single<List<SearchRelatedProductInList>> fetchFromNetwork2(final int pageKey, final int pageSize) {
        return useCase.searchRelatedProducts(set, searchPhrase, pageKey, pageSize)
                .doOnSuccess(loaded -> ignoreNextChange.compareAndSet(false, true))
                .flatMapCompletable(new ShopItemInsertMapper(this))
                .andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return useCase.databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbSearchRelatedProduct.class),
                Reflection.getOrCreateKotlinClass(DbSearchRelatedProductTotals.class)), false);
    }
}
