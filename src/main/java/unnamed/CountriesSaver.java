/*
 * Hands a list of loaded country rows to the owner's database as one ReplaceCountriesAction, bound
 * to the id of the connection in the set; the result is whatever modify returns.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the connection's stored countries (with shops and names) with the loaded ones.
 */
public final class CountriesSaver implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet set;

    public CountriesSaver(ConnectionOwner owner, ConnectionSet set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list throws before the database is touched.
        Intrinsics.checkNotNullParameter(list, "list");
        String connectionId = ((DbConnection) set.first).id;
        return owner.database.modify(new ReplaceCountriesAction(connectionId, list));
    }
}
