/*
 * When called, gets the product options holder from the database's DAO factory and passes the
 * options, shops and tags from the connection set to that holder's executor as a save task.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Query to update all information about product options
 */
public final class ProductOptionsUpdateTask implements Callable {

    public final AppDatabase database;
    public final ConnectionSet data;

    public ProductOptionsUpdateTask(AppDatabase database, ConnectionSet data) {
        this.database = database;
        this.data = data;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        ConnectionSet obj = this.data;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(obj, "$data");
        ProductOptionsHolder optionsHolder = (ProductOptionsHolder) appDatabase.getDaoFactory().productOptions.getValue();
        // Slots are read by position: options first, the shops list second, the tags list third; a
        // different type in any slot throws ClassCastException.
        DbProductOptions options = (DbProductOptions) obj.first;
        List shops = (List) obj.second;
        List tags = (List) obj.third;
        Intrinsics.checkNotNullParameter(obj, "item");
        // The save is handed to the holder's executor, so call may return Unit before the save has
        // finished.
        optionsHolder.executor.execute(new ProductOptionsSaveTask(optionsHolder, options, shops, tags));
        return Unit.INSTANCE;
    }
}
