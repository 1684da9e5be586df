/*
 * Callable that saves a list of six-part connection bundles to the database in one transaction. It
 * splits the bundles into six lists and splits the first list again into connections and two
 * companion lists. It collects the distinct connection ids and hands all of these to
 * SaveBundlesTransaction, run through the DAO's database runInTransaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyBundlesCallable implements Callable {
    public final AppDatabase database;
    public final List bundles;

    public ModifyBundlesCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.bundles = list;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        List list = this.bundles;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(list, "$bundles");
        ConnectionsDao holder = appDatabase.getDaoFactory().connectionsDao();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(list, "items");
        ConnectionStateHolder e = MiscUtils.unzipSextuples(list);
        List first = (List) e.first;
        List second = (List) e.second;
        List third = (List) e.third;
        List fourth = (List) e.fourth;
        List fifth = (List) e.fifth;
        List sixth = (List) e.sixth;
        ConnectionSet e4 = MiscUtils.unzipTriples(first);
        List connections = (List) e4.first;
        List second2 = (List) e4.second;
        List third2 = (List) e4.third;
        // The list is presized to the connection count, or to 10 if the source is not a
        // collection. For three connections with ids a, a and b, the set below becomes {a, b}.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connections, 10));
        for(Object connection: connections) {
            arrayList.add(((DbConnection) connection).id);
        }
        Set connectionIds = CollectionsKt.toSet(arrayList);
        // The transaction receives the full connections list alongside the deduplicated id set.
        holder.database.runInTransaction(new SaveBundlesTransaction(holder, connections, second2, third2, connectionIds, second, third, fourth, fifth, sixth));
        return Unit.INSTANCE;
    }
}
