/*
 * A Callable that, when called, looks up a connection by id through the stored database's
 * connectionDao and returns whatever findByConnectionId gives.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDaoCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;

    public ConnectionDaoCallable(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.connectionId = str;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        // Null fields are caught only here, when call() runs, because the constructor stores both
        // values without checking them.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return appDatabase.connectionDao().findByConnectionId(str);
    }
}
