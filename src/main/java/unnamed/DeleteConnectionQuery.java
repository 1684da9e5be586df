package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes a connection's row; the rows cached for it go with it (the other tables refer to the
 * connection with ON DELETE CASCADE).
 */
public final class DeleteConnectionQuery implements Function1<AppDatabase, Unit> {
    public final DbConnection connection;

    public DeleteConnectionQuery(DbConnection connection) {
        this.connection = connection;
    }

    @Override
    public Unit invoke(AppDatabase database) {
        database.connectionDao().delete(connection);
        return Unit.INSTANCE;
    }
}
