/*
 * A single shared instance maps a database to a Single that builds a ConnectionRepository and
 * reads all connections on each subscription; nothing touches the database before then.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Database query: every stored connection with its settings and state.
 */
public final class ConnectionSetSelector extends Lambda implements Function1 {
    public static final ConnectionSetSelector INSTANCE = new ConnectionSetSelector();

    public ConnectionSetSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // A null database throws here, before any Single is made.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$query");
        return Single.fromCallable(() -> new ConnectionRepository(appDatabase).getAllConnections());
    }
}
