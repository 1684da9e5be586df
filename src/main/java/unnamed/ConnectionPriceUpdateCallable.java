/*
 * Wraps a product-combination save so it can be submitted as a Callable: call builds a
 * ProductCombinationSaveTask from the five stored values and hands it to the database's
 * runInTransaction, then returns Kotlin's Unit as the result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ConnectionPriceUpdateCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final CombinationDto dto;
    public final long entityId;
    public final String finalPrice;

    public ConnectionPriceUpdateCallable(AppDatabase database, String connectionId, CombinationDto dto, long entityId, String finalPrice) {
        this.database = database;
        this.connectionId = connectionId;
        this.dto = dto;
        this.entityId = entityId;
        this.finalPrice = finalPrice;
    }

    @Override
    public final Object call() {
        database.runInTransaction(new ProductCombinationSaveTask(database, connectionId, dto, entityId, finalPrice));
        return Unit.INSTANCE;
    }
}
