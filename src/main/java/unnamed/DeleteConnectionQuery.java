package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;

/**
 * Deletes a connection's row; the rows cached for it go with it (the other tables refer to the
 * connection with ON DELETE CASCADE). The delete runs when the returned Completable is subscribed.
 */
public final class DeleteConnectionQuery implements Function1<AppDatabase, Completable> {
    public final DbConnection connection;

    public DeleteConnectionQuery(DbConnection connection) {
        this.connection = connection;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        return Completable.fromAction(() -> database.connectionDao().delete(connection));
    }
}
