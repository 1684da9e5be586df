package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one page of the connection's order list rows (limit rows from offset), filtered by the
 * connection state and the search phrase (an empty phrase matches every order).
 */
public final class SearchOrdersFunction extends Lambda<Single<List<OrderListItem>>> implements Function1<AppDatabase, Single<List<OrderListItem>>> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public SearchOrdersFunction(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int limit, int offset, String searchPhrase) {
        super(1);
        this.set = set;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Single<List<OrderListItem>> invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$select");
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(new SearchOrdersCallable(database, set.first.id, set.third, limit, offset, searchPhrase));
    }
}
