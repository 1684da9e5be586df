/*
 * Callable that looks up one connection by id through the database's connection DAO. Both inputs
 * are captured when it is built, and the query runs only when call is invoked.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionByIdCallable implements Callable {
    public final /* synthetic */ AppDatabase $this_observeChanges;
    public final /* synthetic */ String $connectionId;

    public ConnectionByIdCallable(AppDatabase appDatabase, String connectionId) {
        this.$this_observeChanges = appDatabase;
        this.$connectionId = connectionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.$this_observeChanges;
        String query = this.$connectionId;
        // Each captured value is checked before use, so a null fails fast with an exception naming
        // the field rather than failing inside the DAO.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(query, "$connectionId");
        return appDatabase.getConnectionDao().getById(query);
    }
}
