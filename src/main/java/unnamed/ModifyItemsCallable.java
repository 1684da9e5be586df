/*
 * Defers a bulk insert of the stored items through the database's
 * productShortDescriptionToLanguageDao until call() runs, then returns whatever insertAll returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ModifyItemsCallable implements Callable {
    public final List items;
    public final AppDatabase database;

    @Override
    public final Object call() {
        return this.database.productShortDescriptionToLanguageDao().insertAll(this.items);
    }

    public ModifyItemsCallable(AppDatabase database, List items) {
        this.database = database;
        this.items = items;
    }
}
