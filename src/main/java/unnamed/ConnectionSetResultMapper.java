package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.functions.Function;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * When a synced connection can't be loaded from its store, it still goes on as a bundle: the stored
 * set (its state already marked FAILED_TO_CONNECT) with no currencies, order statuses, shop groups,
 * languages or carriers.
 */
public final class ConnectionSetResultMapper implements Function<Throwable, ConnectionStateHolder> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public ConnectionSetResultMapper(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.set = set;
    }

    @Override
    public ConnectionStateHolder apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new ConnectionStateHolder(set, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
    }
}
