/*
 * Callable that saves one connection bundle. Each call wraps the stored database in a new
 * ConnectionsDao and runs a DataBindRunnable for the bundle through the DAO database's
 * runInTransaction, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddBundleTask implements Callable {
    public final AppDatabase database;
    public final ConnectionStateHolder bundle;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        ConnectionStateHolder bundle = this.bundle;
        // Both constructor values are checked here, so a null database or bundle throws before any
        // DAO is built or any database work starts.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(bundle, "$bundle");
        ConnectionsDao dao = new ConnectionsDao(database);
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(bundle, "item");
        dao.database.runInTransaction(new DataBindRunnable(dao, bundle));
        return Unit.INSTANCE;
    }

    public AddBundleTask(AppDatabase database, ConnectionStateHolder bundle) {
        this.database = database;
        this.bundle = bundle;
    }
}
