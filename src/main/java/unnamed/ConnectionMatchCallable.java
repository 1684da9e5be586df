package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs each connection read from the user's Firestore document with the stored connection set it stands for:
 * the one with the same id, or else the one with the same url and user name (null when there is none).
 */
public final class ConnectionMatchCallable implements Callable<List<Pair<ConnectionSet, Tuple2<DbConnection, DbConnectionSettings>>>> {
    public final List<Tuple2<DbConnection, DbConnectionSettings>> remote;
    public final List existing;

    public ConnectionMatchCallable(List<Tuple2<DbConnection, DbConnectionSettings>> remote, List existing) {
        this.remote = remote;
        this.existing = existing;
    }

    @Override
    public List<Pair<ConnectionSet, Tuple2<DbConnection, DbConnectionSettings>>> call() {
        List<Pair<ConnectionSet, Tuple2<DbConnection, DbConnectionSettings>>> pairs = new ArrayList<>(remote.size());
        for (Tuple2<DbConnection, DbConnectionSettings> fresh : remote) {
            ConnectionSet match = null;
            for (Object item : existing) {
                ConnectionSet set = (ConnectionSet) item;
                DbConnection stored = (DbConnection) set.first;
                if (Intrinsics.areEqual(stored.id, fresh.first.id)
                        || (Intrinsics.areEqual(stored.url, fresh.first.url) && Intrinsics.areEqual(stored.userName, fresh.first.userName))) {
                    match = set;
                    break;
                }
            }
            pairs.add(new Pair<>(match, fresh));
        }
        return pairs;
    }
}
