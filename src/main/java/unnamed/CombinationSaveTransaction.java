package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Writes a saved combination's changes into the database in one transaction (ProductCombinationSaveTask). */
public final class CombinationSaveTransaction extends Lambda implements Function1 {
    public final String connectionId;
    public final CombinationDto dto;
    public final long productId;
    public final String finalPrice;

    public CombinationSaveTransaction(String connectionId, CombinationDto dto, long productId, String finalPrice) {
        super(1);
        this.connectionId = connectionId;
        this.dto = dto;
        this.productId = productId;
        this.finalPrice = finalPrice;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        return Completable.fromRunnable(() -> database.runInTransaction(new ProductCombinationSaveTask(database, connectionId, dto, productId, finalPrice)));
    }
}
