/*
 * Loads and observes shop data for a store connection. loadShopGroups yields shop groups through a
 * Single built on GetShopsFlatMapper. observeShopGroups and observeShopName build Flowables
 * through DatabaseMediator.observeMapped, and selectDefaultShop runs a one-shot query. Several
 * public methods only forward to these, so changing a base method changes every caller of its
 * aliases.
 */
package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.ArraysKt;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ShopRepository {
    public final Context context;
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public final Single<List<ComponentResult<DbShopGroup, List<DbShop>>>> loadShopGroups(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        // Each subscription creates a fresh EmptyStoreServerCall, which GetShopsFlatMapper
        // receives together with this repository and the connection set. Its Single becomes the
        // result.
        return new SingleFromCallable(new Callable() {
            @Override
            public final Object call() {
                return new EmptyStoreServerCall();
            }
        }).flatMap(new GetShopsFlatMapper(this, set));
    }

    /** loadShopGroups under the name the shop popup's refresh calls (ShopSelectorShopsFetcher). */
    public final Single<List<ComponentResult<DbShopGroup, List<DbShop>>>> fetchShops(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return loadShopGroups(set);
    }

    public final Flowable<List<ComponentResult<DbShopGroup, List<DbShop>>>> observeShopGroups(boolean z, String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        ShopGroupRepository shopGroupRepository = this.databaseMediator.database.getDaoFactory().getShopGroupRepository();
        // The same entityClasses array is given to the CachedSelection and, as a set, to
        // observeMapped, so the observed entity types match the queried ones.
        KClass[] entityClasses = ShopGroupRepository.entityClasses;
        // index 0 selects the shop groups, index 1 the shops of the connection
        CachedSelection selection = new CachedSelection(entityClasses,
                new Function0[]{new ShopGroupQuery(0, shopGroupRepository, connectionId), new ShopGroupQuery(1, shopGroupRepository, connectionId)},
                new ShopGroupCombiner(shopGroupRepository));
        // The flag z is forwarded unchanged, whereas observeShopName always passes true.
        return this.databaseMediator.observeMapped((java.util.Set) ArraysKt.toSet(entityClasses), z, new ShopGroupsObserver(selection));
    }

    public ShopRepository(Context context, RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }

    /**
     * A null connection id is rejected before any query is built. The query itself is the
     * DefaultShopQuery lambda run by the mediator.
     */
    public final Single<BundleWrapper<DbShop>> selectDefaultShop(final String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return this.databaseMediator.query(new DefaultShopQuery(connectionId));
    }

    /** The connection's default shop, under the name the product editor's view models call. */
    public final Single<BundleWrapper<DbShop>> getDefaultShop(String connectionId) {
        return selectDefaultShop(connectionId);
    }

    /** The connection's default shop, under the name the image dialog's shop step calls (ImageSaveFunction). */
    public final Single<BundleWrapper<DbShop>> getById(String connectionId) {
        return selectDefaultShop(connectionId);
    }

    public final Flowable<BundleWrapper<String>> observeShopName(final String connectionId, final long j) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Only DbShop is given as the observed class set, and the flag is fixed to true.
        return this.databaseMediator.observeMapped((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbShop.class)), true, new ShopNameObserver(connectionId, j));
    }
}
