package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.concurrent.Callable;

/**
 * CustomizationsCountLoader's read ("productOptionsDao().selectCustomizationsCount(connectionId, productId)"): the
 * number of customization fields the shop counts for the product, as its stored options row holds it (0 when the
 * product's options are not stored).
 */
public final class CustomizationsCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public CustomizationsCountCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public final Integer call() {
        DbProductOptions options = database.productOptionsDao().findOption(connectionId, productId);
        return options == null ? 0 : options.customizationsCount;
    }
}
