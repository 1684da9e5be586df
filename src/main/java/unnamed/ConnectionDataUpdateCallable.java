/*
 * Callable that saves one product's basic data for a connection by running a ProductEditSaveTask
 * inside an AppDatabase transaction. It returns Kotlin's Unit, so Kotlin callers get a plain
 * completion value.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDataUpdateCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final ProductBasicDto data;
    public final boolean flag;
    public final long time;

    public ConnectionDataUpdateCallable(AppDatabase database, String connectionId, ProductBasicDto productBasicDto, boolean flag, long time) {
        this.database = database;
        this.connectionId = connectionId;
        this.data = productBasicDto;
        this.flag = flag;
        this.time = time;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        ProductBasicDto productBasicDto = this.data;
        boolean flag = this.flag;
        long time = this.time;
        // The three reference arguments are null-checked before any database work, so a null one
        // fails here and no transaction starts; flag and time are primitives and need no check.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(productBasicDto, "$data");
        database.runInTransaction(new ProductEditSaveTask(database, connectionId, productBasicDto, flag, time));
        return Unit.INSTANCE;
    }
}
