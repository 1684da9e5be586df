/*
 * Turns a database into a deferred write of a batch of connection state rows.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Writes the state rows of several connections at once (the drawer refresh's failed ones, BaseSyncer.updateStates). */
public final class UpdateConnectionStatesQuery extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final List<? extends DbConnectionState> states;

    public UpdateConnectionStatesQuery(List<? extends DbConnectionState> states) {
        super(1);
        this.states = states;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        // fromAction defers the work: the database is untouched until the Completable is
        // subscribed, and each subscription calls updateAll again with the same list.
        return Completable.fromAction(() -> database.connectionStateDao().updateAll(states));
    }
}
