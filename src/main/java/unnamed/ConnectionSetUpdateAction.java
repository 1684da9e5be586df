/*
 * Turns a list of connection sets into a one-argument function. Given an AppDatabase, it returns a
 * Completable wrapping a SaveSetsCallable over that database and the list. CompletableFromCallable
 * is lazy, so nothing runs until the Completable is subscribed, and each subscription runs the
 * callable again.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ConnectionSetUpdateAction extends Lambda implements Function1 {

    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets;

    public ConnectionSetUpdateAction(List<? extends ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        // The cast changes only the static type, and the caller's own list object is kept.
        this.sets = (List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>) (List) sets;
    }

    @Override
    public Object invoke(Object db) {
        AppDatabase database = (AppDatabase) db;
        // Fails at once if no database is passed, before any Completable is built.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets = this.sets;
        CompletableFromCallable completable = new CompletableFromCallable(new SaveSetsCallable(database, sets));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.connectionSet.update(sets) }");
        return completable;
    }
}
