/*
 * Applies a product quantity settings update inside one database transaction when called. The
 * constructor captures the ids, texts, settings DTO and enabled flag, and call hands all of them
 * to a ProductQuantitySettingsUpdater that runInTransaction executes, then returns Unit. Nothing
 * is done until call runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ModifyConnectionCallable implements Callable {
    public final AppDatabase database;
    /**
     * productId and secondaryId are boxed and may be null, unlike the primitive shopId.
     */
    public final Long productId;
    public final String connectionId;
    public final long shopId;
    public final String text;
    public final ProductQuantitySettingsDto dto;
    public final Long secondaryId;
    public final String secondaryText;
    public final boolean enabled;

    @Override
    public final Object call() {
        this.database.runInTransaction(new ProductQuantitySettingsUpdater(this.productId, this.database, this.connectionId, this.shopId, this.text, this.dto, this.secondaryId, this.secondaryText, this.enabled));
        return Unit.INSTANCE;
    }

    public ModifyConnectionCallable(AppDatabase appDatabase, Long l, String str, long j, String str2, ProductQuantitySettingsDto productQuantitySettingsDto, Long l2, String str3, boolean z) {
        this.database = appDatabase;
        this.productId = l;
        this.connectionId = str;
        this.shopId = j;
        this.text = str2;
        this.dto = productQuantitySettingsDto;
        this.secondaryId = l2;
        this.secondaryText = str3;
        this.enabled = z;
    }
}
