/*
 * Maps a database to a deferred query: the DAO lookup for the stored connectionId runs only when
 * the returned Single is subscribed, and again on each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The stored order statuses of one connection. */
public final class ConnectionIdQuery extends Lambda<Single<List<DbOrderStatus>>> implements Function1<AppDatabase, Single<List<DbOrderStatus>>> {
    public final String connectionId;

    public ConnectionIdQuery(String connectionId) {
        // 1 is the arity of the Kotlin function this lambda implements.
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Single<List<DbOrderStatus>> invoke(AppDatabase database) {
        return Single.fromCallable(() -> database.getOrderStatusDao().findByConnectionId(connectionId));
    }
}
