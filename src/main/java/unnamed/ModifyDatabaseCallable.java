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
        // Deletes every stored product edit on whatever thread calls call(), and returns the count.
        return database.getProductEditDao().deleteAll();
    }

    public ModifyDatabaseCallable(AppDatabase database) {
        this.database = database;
    }
}
