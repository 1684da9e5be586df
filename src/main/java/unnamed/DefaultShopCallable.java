package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.concurrent.Callable;

/**
 * DefaultShopQuery's read: the default shop of a connection, wrapped so that a connection without
 * stored shops gives an empty wrapper instead of null.
 */
public final class DefaultShopCallable implements Callable<BundleWrapper<DbShop>> {
    public final AppDatabase database;
    public final String connectionId;

    public DefaultShopCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final BundleWrapper<DbShop> call() {
        return new BundleWrapper<>(database.getShopDao().getShopByConnection(connectionId));
    }
}
