/*
 * Runnable that records a change to combinations in two steps: it posts the new list to the
 * CombinationsState held by the DAO factory's subject, then writes the connection id, timestamp
 * and flags through one of two DAOs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationsUpdater implements Runnable {
    public final AppDatabase database;
    public final List combinations;
    public final Long connectionRowId;
    public final String connectionId;
    public final long timestamp;
    public final int flags;

    @Override // java.lang.Runnable
    public final void run() {
        AppDatabase appDatabase = this.database;
        List list = this.combinations;
        Long l = this.connectionRowId;
        String str = this.connectionId;
        long j = this.timestamp;
        int i = this.flags;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_with");
        Intrinsics.checkNotNullParameter(list, "$combinations");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        CombinationsState value = (CombinationsState) appDatabase.getDaoFactory().combinationsStateUpdatesSubject.getValue();
        // The subject must already hold a state; if it is empty this throws NullPointerException
        // and neither step runs.
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(list, "items");
        value.items.post(new CombinationsUpdate(list, value));
        // A null row id selects the plain combination DAO; otherwise the connection DAO also gets
        // the row id, so a row id of 5 calls update(str, 5, j, i).
        if (l == null) {
            appDatabase.getCombinationDao().update(str, j, i);
        } else {
            appDatabase.getConnectionCombinationDao().update(str, l, j, i);
        }
    }

    public CombinationsUpdater(AppDatabase appDatabase, List list, Long l, String str, long j, int i) {
        this.database = appDatabase;
        this.combinations = list;
        this.connectionRowId = l;
        this.connectionId = str;
        this.timestamp = j;
        this.flags = i;
    }
}
