/*
 * Replaces the stored groups of one connection. It deletes every group row of that connection,
 * then writes the given list inside one database transaction through the group-items helper of the
 * DAO factory. Returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemsUpdater implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List groups;

    public GroupItemsUpdater(AppDatabase appDatabase, String str, List list) {
        this.database = appDatabase;
        this.connectionId = str;
        this.groups = list;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        List list = this.groups;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$groups");
        // Old rows go first so that only the given list remains for this connection once the
        // transaction below has run.
        appDatabase.groupDao().deleteByConnection(str);
        DaoFactoryHolder holder = (DaoFactoryHolder) appDatabase.getDaoFactory().groupItemsHelper.getValue();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(list, "items");
        AppDatabase target = holder.database;
        // GroupItemsTransaction is given both the items and the database it writes through.
        target.runInTransaction(new GroupItemsTransaction(list, target));
        return Unit.INSTANCE;
    }
}
