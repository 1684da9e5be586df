/*
 * Serves DbAddress pages for the first connection in a ConnectionSet, limited by sinceTime, from
 * the local database alone. Count and page requests build a query object and run it through the
 * repository's database mediator on AppSchedulers.io. Change observation uses the databaseMediator
 * field, which may be a different instance. Fields are set once, so an instance stays bound to one
 * connection and one time bound.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class AddressPagingSource extends RxPositionalSource<DbAddress> {
    public final long sinceTime;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final AddressRepository repository;

    @Override
    public Single<Integer> getCachedCount() {
        AddressRepository repo = this.repository;
        String connectionId = this.connectionSet.first.id;
        long since = this.sinceTime;
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Both count methods run the same AddressCountQuery, so the cached and expected counts
        // come from one source; subscribeOn moves the query off the calling thread.
        return repo.databaseMediator.query(new AddressCountQuery(connectionId, since)).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<Integer> getExpectedCount() {
        AddressRepository repo = this.repository;
        String connectionId = this.connectionSet.first.id;
        long since = this.sinceTime;
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repo.databaseMediator.query(new AddressCountQuery(connectionId, since)).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<List<DbAddress>> fetchFromDatabase2(int page, int pageSize) {
        AddressRepository repo = this.repository;
        String connectionId = this.connectionSet.first.id;
        long since = this.sinceTime;
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Pages are numbered from 1: page 1 reads offset 0, and page 3 with pageSize 20 skips 40
        // rows and returns up to 20.
        return repo.databaseMediator.query(new AddressPageQuery(connectionId, since, pageSize, (page - 1) * pageSize)).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<List<DbAddress>> fetchFromNetwork2(int page, int pageSize) {
        // Always succeeds with an empty list, so this source never adds data beyond what the
        // database holds.
        EmptyList empty = EmptyList.INSTANCE;
        SingleJust<List<DbAddress>> result = new SingleJust<>(empty);
        Intrinsics.checkNotNullExpressionValue(result, "just(emptyList())");
        return result;
    }

    @Override
    public io.reactivex.Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Passes an empty table set and false to observeChanges2; which changes that yields
        // depends on DatabaseMediator.
        return this.databaseMediator.observeChanges2(EmptySet.INSTANCE, false);
    }

    public AddressPagingSource(long sinceTime, ConnectionSet set, int pageSize, DatabaseMediator databaseMediator, AddressRepository repository, int mask) {
        super(1, pageSize);
        // Bit 8 of mask replaces the databaseMediator argument, and bit 16 below replaces
        // repository, with the instance from the global AppComponent; if that component is not yet
        // set, construction throws.
        if ((mask & 8) != 0) {
            AppComponent component = AppComponentHolder.appComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            } else {
                databaseMediator = component.getComponents().getDatabaseMediator();
            }
        }

        if ((mask & 16) != 0) {
            AppComponent component = AppComponentHolder.appComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            } else {
                repository = component.getComponents().getAddressRepository();
            }
        }

        // These checks run after the mask defaults, so a null databaseMediator or repository
        // passes only when its mask bit supplies a replacement.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.sinceTime = sinceTime;
        this.connectionSet = set;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }
}
