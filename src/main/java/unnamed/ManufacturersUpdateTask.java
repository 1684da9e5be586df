package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ManufacturersUpdateTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List manufacturers;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        List manufacturers = this.manufacturers;
        tpc.e(database, "$this_modify");
        tpc.e(connectionId, "$connectionId");
        tpc.e(manufacturers, "$manufacturers");
        // Deleting must come first; otherwise the rows saved next would be removed too.
        database.manufacturerDao().deleteByConnectionId(connectionId);
        ManufacturerDaoImpl value = (ManufacturerDaoImpl) database.getDaoFactory().manufacturerDaoImpl.getValue();
        Objects.requireNonNull(value);
        tpc.e(manufacturers, "items");
        AppDatabase appDatabase = value.database;
        // The save runs through the database's o, which receives the whole list at once.
        appDatabase.o(new ManufacturerSaveTask(manufacturers, appDatabase));
        return smc.a;
    }

    public ManufacturersUpdateTask(AppDatabase database, String connectionId, List manufacturers) {
        this.database = database;
        this.connectionId = connectionId;
        this.manufacturers = manufacturers;
    }
}
