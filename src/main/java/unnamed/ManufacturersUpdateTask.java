/*
 * Replaces the manufacturers stored for one connection. The DbManufacturer rows for connectionId
 * are deleted first, then the given list is saved through the manufacturer DAO's database inside
 * runInTransaction. The task returns Unit, so callers see only completion or an exception.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturersUpdateTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List manufacturers;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        List manufacturers = this.manufacturers;
        // A null among the captured values fails here, before anything is deleted.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(manufacturers, "$manufacturers");
        // This delete runs through DaoSupport.execute before and outside the runInTransaction call
        // below. It must come before the save so that the newly saved rows are not removed.
        DaoSupport.execute(database, "DELETE FROM DbManufacturer WHERE connectionId = ?", connectionId);
        ManufacturerDaoImpl value = (ManufacturerDaoImpl) database.getDaoFactory().manufacturerDaoImpl.getValue();
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(manufacturers, "items");
        AppDatabase appDatabase = value.database;
        appDatabase.runInTransaction(new ManufacturerSaveTask(manufacturers, appDatabase));
        return Unit.INSTANCE;
    }

    public ManufacturersUpdateTask(AppDatabase database, String connectionId, List manufacturers) {
        this.database = database;
        this.connectionId = connectionId;
        this.manufacturers = manufacturers;
    }
}
