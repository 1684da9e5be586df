package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The search repository's deleteCustomers(set, searchPhrase, limit, offset), under the name
 * CustomersSearchMapper makes it by: removes the stored customers of one page of the search
 * list (DeleteCustomersCallable), the rows the same filters, order and window select.
 */
public final class CustomersRequest extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public CustomersRequest(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int limit, int offset,
                            String searchPhrase) {
        super(1);
        this.set = set;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return new CompletableFromCallable(new DeleteCustomersCallable(database, set, limit, offset, searchPhrase));
    }
}
