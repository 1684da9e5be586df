package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored shop connections (DbConnection, keyed by their text id). Deleting a connection
 * deletes every row cached for it (the other tables refer to it with ON DELETE CASCADE).
 */
public abstract class DbConnectionDao extends EntityDao2<DbConnection> {
    public DbConnectionDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract DbConnection findById(String connectionId);

    public abstract List<DbConnection> getAll();

    public abstract int count();

    public abstract int updateToken(String connectionId, String token);

    public abstract int deleteById(String connectionId);

    /**
     * The same lookup as findById, under the name ConnectionRepository uses.
     */
    public final DbConnection getById(String connectionId) {
        return findById(connectionId);
    }

    /** The same lookup as findById, under the names the connection's select callables use. */
    public final DbConnection findByConnectionId(String connectionId) {
        return findById(connectionId);
    }

    public final DbConnection getConnection(String connectionId) {
        return findById(connectionId);
    }
}
