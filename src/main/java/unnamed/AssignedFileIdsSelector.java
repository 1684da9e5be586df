/*
 * Builds, for a given database, a deferred query for the file ids assigned to one product on one
 * connection. It is used as a one-argument function whose receiver is the database, and it returns
 * a Single that runs AssignedFileIdsCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AssignedFileIdsSelector extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;

    public AssignedFileIdsSelector(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object p1) {
        AppDatabase database = (AppDatabase) p1;
        Intrinsics.checkNotNullParameter(database, "$this$select");

        String connectionId = this.connectionId;
        long productId = this.productId;

        // SingleFromCallable defers the query until something subscribes, so invoke itself does no
        // database work.
        return new SingleFromCallable(new AssignedFileIdsCallable(database, connectionId, productId));
    }
}
