/*
 * Defers writing one product edit row until call, which returns the row id that the edit DAO's
 * insertAndReturnId gives back, boxed as a Long.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEdit;

import java.util.concurrent.Callable;

/**
 * InsertProductEditQuery's write ("productEditDao().insert(product)"): the product's edit row is stored by its key.
 */
public final class InsertProductEditCallable implements Callable<Long> {
    public final AppDatabase database;
    public final DbProductEdit product;

    public InsertProductEditCallable(AppDatabase database, DbProductEdit product) {
        this.database = database;
        this.product = product;
    }

    @Override
    public final Long call() {
        // A failed insert surfaces as the DAO's exception.
        return database.getProductEditDao().insertAndReturnId(product);
    }
}
