package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class SelectFilesCountCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public SelectFilesCountCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    /**
     * The count runs on whichever thread calls call. It is scoped to one connection id and one
     * product id.
     */
    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.productId;
        Intrinsics.e(appDatabase, "$this_select");
        Intrinsics.e(str, "$connectionId");
        return appDatabase.filesDao().selectFilesCount(str, j);
    }
}
