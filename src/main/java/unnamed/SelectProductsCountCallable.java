package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * SelectProductsCountBlock's read: how many found products of the connection's related products search the database
 * holds.
 */
public final class SelectProductsCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;

    public SelectProductsCountCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Integer call() {
        return database.searchRelatedProductDao().countByConnection(connectionId);
    }
}
