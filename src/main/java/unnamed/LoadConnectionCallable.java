/*
 * Callable that, when run, looks up one connection by id through a new ConnectionRepository over
 * the stored database and wraps the result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadConnectionCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    public LoadConnectionCallable(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.connectionId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        // Both captured values are checked at call time rather than at construction, so a null
        // database or id throws only when call runs.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return new BundleWrapper<>(new ConnectionRepository(appDatabase).getConnectionById(str));
    }
}
