/*
 * Acts as a function for a database modify call: given the AppDatabase, it returns a Completable
 * that deletes the captured connections through the connection DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteConnectionsAction extends Lambda implements Function1 {
    /**
     * Connections captured at construction and deleted each time the returned Completable runs.
     */
    public final List<DbConnection> $connections;

    public DeleteConnectionsAction(List<DbConnection> list) {
        super(1);
        this.$connections = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object appDatabase) {
        AppDatabase database = (AppDatabase) appDatabase;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        DeleteConnectionsCallable callable = new DeleteConnectionsCallable(database, this.$connections);
        // Wrapping the DAO call in CompletableFromCallable defers the delete to subscription time
        // and turns a thrown exception into onError.
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { connectionDao().delete(connections) }");
        return completable;
    }
}
