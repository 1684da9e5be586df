package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyDatabaseCallable implements Callable {
    public final AppDatabase database;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        // Runs the connection DAO update on whatever thread calls call(), and returns its result.
        return database.connectionDao().update();
    }

    public ModifyDatabaseCallable(AppDatabase database) {
        this.database = database;
    }
}
