/*
 * One-argument lambda that, given an AppDatabase, returns a Completable wrapping a
 * ConnectionProductCallable built from that database, the captured connection set and the thread
 * id. The callable runs only when the Completable is subscribed, once per subscription. Anything
 * it throws reaches the subscriber as an error rather than being thrown from invoke.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteTimelineFunction extends Lambda implements Function1 {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final long threadId;

    public DeleteTimelineFunction(final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, final long threadId) {
        super(1);
        this.connectionSet = connectionSet;
        this.threadId = threadId;
    }

    @Override
    public Object invoke(final Object o) {
        final AppDatabase appDatabase = (AppDatabase) o;
        // Throws NullPointerException naming the receiver when the database argument is null,
        // before the callable is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = this.connectionSet;
        final long threadId = this.threadId;
        final ConnectionProductCallable callable = new ConnectionProductCallable(appDatabase, connectionSet, threadId);
        final CompletableFromCallable completable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                        orderTimelineDao().deleteByThread(set.first.id, threadId)\n                    }");
        return completable;
    }
}
