/*
 * Turns a loaded group list into a database write. The connection id and the list go into a
 * ReplaceGroupsTransaction, and the result of the owner's database modify call is returned.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the connection's stored customer groups (with names) with the loaded ones.
 */
public final class GroupsSaver implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet set;

    public GroupsSaver(ConnectionOwner owner, ConnectionSet set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list throws here, before any database work.
        Intrinsics.checkNotNullParameter(list, "list");
        // The set's first element is cast to DbConnection.
        String connectionId = ((DbConnection) set.first).id;
        return owner.database.modify(new ReplaceGroupsTransaction(connectionId, list));
    }
}
