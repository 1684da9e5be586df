/*
 * Saves product file data for one shop and connection. It takes ProductFilesRepository from the
 * database's DAO factory and splits the ComponentResult into an int and a list. It then runs a
 * SaveFilesTask with these values in the repository database's runInTransaction, and returns Unit
 * once the task finishes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFilesSaveCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final ComponentResult changes;
    public final long shopId;

    public ProductFilesSaveCallable(AppDatabase appDatabase, String str, long j, ComponentResult componentResult) {
        this.database = appDatabase;
        this.connectionId = str;
        this.shopId = j;
        this.changes = componentResult;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.shopId;
        ComponentResult componentResult = this.changes;
        // These checks throw NullPointerException before any repository or database call, so bad
        // input causes no partial writes.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(componentResult, "$data");
        ProductFilesRepository repository = (ProductFilesRepository) appDatabase.getDaoFactory().productFilesRepository.getValue();
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        Intrinsics.checkNotNullParameter(componentResult, "item");
        // first must be a Number and second a List, or the casts throw ClassCastException; for
        // example, a pair of 3 and a file list passes 3 as the int.
        int intValue = ((Number) componentResult.first).intValue();
        List second = (List) componentResult.second;
        AppDatabase appDatabase2 = repository.database;
        // The transaction uses the repository's own database reference, not the database field
        // read above.
        appDatabase2.runInTransaction(new SaveFilesTask(appDatabase2, str, j, intValue, second));
        return Unit.INSTANCE;
    }
}
