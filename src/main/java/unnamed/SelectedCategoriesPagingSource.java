/*
 * Positional paging source whose count and pages both come from the product-category DAO through
 * databaseMediator.query, filtered by connection, shop and product. The network fetch delegates to
 * the database fetch. Changes to DbProductCategory reach the base class through getObservedTables
 * so that it can reload.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Pages of the categories chosen on the categories screen (the product's DbProductCategory rows stored as selected),
 * for the selected categories' bottom sheet. The rows are local choices: the database is the only source, and a
 * change of DbProductCategory (a checkbox, a main category) invalidates the loaded pages.
 */
public final class SelectedCategoriesPagingSource extends RxPositionalSource<Category> {
    /**
     * Only its first part's id is used. It is read each time a count or page Single is built.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final long shopId;
    public final long productId;
    public final DatabaseMediator databaseMediator;

    public SelectedCategoriesPagingSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long shopId,
            long productId, int pageSize, DatabaseMediator databaseMediator) {
        // Page keys counted from 1 (see fetchFromDatabase2), with pageSize rows per page.
        super(1, pageSize);
        this.connectionSet = connectionSet;
        this.shopId = shopId;
        this.productId = productId;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Shared by both count methods, so the expected and cached counts always come from the same
     * query.
     */
    private Single<Integer> countSelected() {
        // The id is read when the Single is built, not when it runs.
        String connectionId = connectionSet.first.id;
        return databaseMediator.query(database -> Single.fromCallable(
                () -> database.getProductCategoryDao().countSelected(connectionId, shopId, productId)));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        // The database is the only source, so the expected total equals the stored count.
        return countSelected();
    }

    @Override
    public Single<Integer> getCachedCount() {
        return countSelected();
    }

    /**
     * Worked example: pageKey 3 with pageSize 20 gives offset (3 - 1) * 20 = 40, which asks the
     * DAO for up to 20 rows starting at the 41st. A key of 1 gives offset 0.
     */
    @Override
    public Single<List<Category>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1.
        int offset = (pageKey - 1) * pageSize;
        String connectionId = connectionSet.first.id;
        return databaseMediator.query(database -> Single.fromCallable(
                () -> database.getProductCategoryDao().getSelectedCategoryInfos(connectionId, shopId, productId, pageSize, offset)));
    }

    @Override
    public Single<List<Category>> fetchFromNetwork2(int pageKey, int pageSize) {
        // Delegates to the database read, so a network refresh returns the same rows as a local
        // load.
        return fetchFromDatabase2(pageKey, pageSize);
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Only DbProductCategory is watched. Changes to other tables never invalidate these pages.
        return databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(Reflection.getOrCreateKotlinClass(DbProductCategory.class)), false);
    }
}
