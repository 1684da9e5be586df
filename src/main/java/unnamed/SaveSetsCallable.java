/*
 * Callable that stores a list of connection triples. MiscUtils.unzipTriples splits them into three
 * lists, and all three are saved through SaveConnectionsRunnable inside a runInTransaction call on
 * the connection repository's database. It returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSetsCallable implements Callable {
    public final AppDatabase database;

    public final List sets;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase this_modify = this.database;
        List sets = this.sets;
        Intrinsics.checkParameterIsNotNull(this_modify, "$this_modify");
        Intrinsics.checkParameterIsNotNull(sets, "$sets");
        ConnectionRepository s = this_modify.getDaoFactory().getConnectionRepository();
        Objects.requireNonNull(s);
        Intrinsics.checkParameterIsNotNull(sets, "items");
        // The first, second and third parts of the result are used as the connections, their
        // states, and the params, in that order.
        ConnectionSet split = MiscUtils.unzipTriples(sets);
        List dbConnections = (List) split.first;
        List connectionStates = (List) split.second;
        List params = (List) split.third;
        s.database.runInTransaction(new SaveConnectionsRunnable(s, dbConnections, connectionStates, params));
        return Unit.INSTANCE;
    }

    public SaveSetsCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.sets = list;
    }
}
