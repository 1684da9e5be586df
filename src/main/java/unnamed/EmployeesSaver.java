/*
 * Takes the mapped employee list and the connection id of the set's first element. It returns the
 * Completable that owner.database.modify builds for EmployeeUpdateCallable.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the connection's stored employees with the loaded ones.
 */
public final class EmployeesSaver implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet set;

    public EmployeesSaver(ConnectionOwner owner, ConnectionSet set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list throws here, before any database work.
        Intrinsics.checkNotNullParameter(list, "list");
        String connectionId = ((DbConnection) set.first).id;
        // Completable.fromCallable defers the update until the Completable is subscribed.
        return owner.database.modify(db -> Completable.fromCallable(new EmployeeUpdateCallable(db, connectionId, list)));
    }
}
