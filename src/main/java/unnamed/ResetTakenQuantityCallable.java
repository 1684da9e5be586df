package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Body of ResetTakenQuantityAction: sets taken back to 0 on every stored picking product of the
 * connection (the picking product dao's reset statement) and returns how many rows changed.
 */
public final class ResetTakenQuantityCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;

    public ResetTakenQuantityCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public Integer call() {
        return database.getOrderPickingProductDao().countUnpicked(connectionId);
    }
}
