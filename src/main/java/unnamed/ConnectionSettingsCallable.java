/*
 * When call() runs, looks up the connection settings for one connection id through the database's
 * DAO and wraps the lookup result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    public ConnectionSettingsCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Object call() {
        AppDatabase data = this.database;
        String connectionId = this.connectionId;
        // Both values are null-checked when call() runs, not at construction, so a null field only
        // surfaces as an exception thrown from call().
        Intrinsics.checkNotNullParameter(data, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new BundleWrapper<>(data.connectionSettingsDao().findById(connectionId));
    }
}
