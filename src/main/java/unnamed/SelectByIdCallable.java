/*
 * Callable that looks up a connection by id through connectionDao().findById when call() runs. It
 * always returns a new BundleWrapper around whatever findById returned.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectByIdCallable
        implements Callable {
    public final AppDatabase database;
    public final String id;

    public SelectByIdCallable(AppDatabase database, String id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object call() {
        AppDatabase this$0 = database;
        String id = this.id;
        // Only the database is null-checked; id is passed to findById as given, even if it is
        // null.
        Intrinsics.checkNotNullParameter(this$0, "$this_select");
        return new BundleWrapper<>(this$0.getDaoFactory().connectionDao().findById(id));
    }
}
