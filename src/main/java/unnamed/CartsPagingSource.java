/*
 * Pages abandoned carts that match a search query for one connection, as overrides of
 * RxPositionalSource. Counts come either from the carts stored locally or from a stored expected
 * total. A page is read from the database by offset, or searched on the network, stored and then
 * read back by the same offset, so both paths return stored rows in the same shape. Table changes
 * are observed through the database mediator.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class CartsPagingSource extends RxPositionalSource<AbandonedCart> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final String searchQuery;
    public final DatabaseMediator databaseMediator;
    public final SearchAbandonedCartsRepository repository;

    /**
     * Bits 8 and 0x10 of {@code defaultsMask} replace the database mediator and the repository
     * with the ones of the app component.
     */
    public CartsPagingSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            int initialPageKey,
            String query,
            DatabaseMediator databaseMediator,
            SearchAbandonedCartsRepository repository,
            int defaultsMask) {
        super(1, initialPageKey);

        // With defaultsMask 0x18 both arguments are replaced; with 0 both are kept as given. A
        // replaced argument is ignored, so it may be passed as null.
        if ((defaultsMask & 8) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().getDatabaseMediator();
        }
        if ((defaultsMask & 0x10) != 0) {
            repository = (SearchAbandonedCartsRepository) AppComponentHolder.component.getComponents().searchAbandonedCartsRepository.getValue();
        }

        this.connectionSet = set;
        this.searchQuery = query;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    @Override
    public final Single<Integer> getCachedCount() {
        // Counts stored carts for this connection, its state and the search phrase through the
        // repository's own mediator, not through this.databaseMediator.
        SearchAbandonedCartsRepository repository = this.repository;
        String connectionId = this.connectionSet.first.id;
        DbConnectionState connectionState = this.connectionSet.third;
        String searchPhrase = this.searchQuery;

        AbandonedCartsCountQuery countQuery = new AbandonedCartsCountQuery(connectionId, connectionState, searchPhrase);
        return repository.databaseMediator.query(countQuery);
    }

    @Override
    public final Single<Integer> getExpectedCount() {
        // The stored total is keyed only by connection id and the SEARCH type; the search phrase
        // is not part of the query.
        String connectionId = this.connectionSet.first.id;
        // without a stored expected count the mapper loads and saves the carts to get one
        return this.repository.databaseMediator.query(new ExpectedCartsCountQuery(connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType.SEARCH))
                .flatMap(new CartsExpectedCountMapper(this));
    }

    @Override
    public final Single<List<AbandonedCart>> fetchFromDatabase2(int pageKey, int loadSize) {
        SearchAbandonedCartsRepository abandonedCartRepository = this.repository;
        String connectionId = this.connectionSet.first.id;
        DbConnectionState connectionState = this.connectionSet.third;
        String searchQuery = this.searchQuery;
        // Page keys start at 1, so the offset is (pageKey - 1) * loadSize: page 3 with loadSize 20
        // reads from row 40.
        return abandonedCartRepository.loadCarts(connectionId, connectionState, searchQuery, loadSize, (pageKey - 1) * loadSize);
    }

    @Override
    public final Single<List<AbandonedCart>> fetchFromNetwork2(int pageKey, int loadSize) {
        // The network result for this page goes through SearchPageMapper and is then turned into a
        // Completable by ItemTransformer.
        Completable saveCarts = this.repository.searchAbandonedCarts(
                        this.connectionSet, this.searchQuery, pageKey, loadSize)
                .flatMap(new SearchPageMapper(this, loadSize, pageKey))
                .flatMapCompletable(new ItemTransformer(this));
        SearchAbandonedCartsRepository repo = this.repository;
        String connectionId = this.connectionSet.first.id;
        DbConnectionState connectionState = this.connectionSet.third;
        String searchQuery = this.searchQuery;
        // The database read starts only after the network Completable completes, using the same
        // offset as fetchFromDatabase2; a network error ends the Single without a read.
        Single carts = saveCarts
                .andThen(repo.loadCarts(connectionId, connectionState, searchQuery, loadSize, (pageKey - 1) * loadSize));
        return carts;
    }

    @Override
    public final Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Passes an empty table set and false; which changes this covers is up to observeChanges2.
        return this.databaseMediator.observeChanges2(EmptySet.INSTANCE, false);
    }
}
