package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves connection data for one connection through the connection data DAO when called, and
 * returns the unit value.
 */
public final class ConnectionDataUpdateCallable2 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long recordId;
    public final long timestamp;
    public final ConnectionData data;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        // recordId is boxed and may be null. Unlike connectionId and data, it is not checked and
        // reaches the DAO as it is.
        Long recordId = this.recordId;
        long timestamp = this.timestamp;
        ConnectionData data = this.data;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");
        ((ConnectionDataDao) database.getDaoFactory().connectionDataDao.getValue()).save(connectionId, recordId, timestamp, data);
        return Unit.INSTANCE;
    }

    public ConnectionDataUpdateCallable2(
            AppDatabase database,
            String connectionId,
            Long recordId,
            long timestamp,
            ConnectionData data
    ) {
        this.database = database;
        this.connectionId = connectionId;
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
