/*
 * Defers the bulk write of product description rows until call, which returns the row ids from the
 * description DAO's insertAll for the given list.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * InsertProductDescriptionsLambda's write ("productDescriptionToLanguageDao().insert(items)"): the description rows
 * (insert or replace on connection, shop, language and product).
 */
public final class InsertDescriptionsCallable implements Callable<List<Long>> {
    public final AppDatabase database;
    public final List<DbProductDescriptionToLanguage> items;

    public InsertDescriptionsCallable(AppDatabase database, List<DbProductDescriptionToLanguage> items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public final List<Long> call() {
        // Nothing is checked or wrapped here: an empty list goes straight to the DAO, and any
        // exception it throws reaches the caller.
        return database.getProductDescriptionLanguageDao().insertAll(items);
    }
}
