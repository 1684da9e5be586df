/*
 * Ends LoadBundleTask's reload chain by writing the reloaded connection set back. The set carried
 * in the bundle's first slot goes to the task's repository as a one-element list, and the
 * repository's Completable becomes this step's result.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * LoadBundleTask's last step: the reloaded connection (new token, versions), its settings and state
 * are written to the database.
 */
public final class FlatMapCompletableFunction implements Function<ConnectionStateHolder, Completable> {
    public final LoadBundleTask task;

    public FlatMapCompletableFunction(LoadBundleTask task) {
        this.task = task;
    }

    @Override
    public Completable apply(ConnectionStateHolder bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only the raw ConnectionSet class is checked at runtime, so a first slot of another class
        // throws ClassCastException here and its type arguments go unchecked.
        @SuppressWarnings("unchecked")
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> loaded =
                (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) bundle.first;
        return task.repository.updateSets(Collections.singletonList(loaded));
    }
}
