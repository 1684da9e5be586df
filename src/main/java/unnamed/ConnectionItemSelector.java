/*
 * One-argument function that takes an AppDatabase and wraps a ConnectionQueryCallable over that
 * database and the captured connection item in a Single. Because the Single is built from a
 * callable, the query runs only when the Single is subscribed, not when invoke is called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ConnectionItemSelector extends Lambda implements Function1 {
    public final ConnectionsAdapter.Item $connectionItem;

    public ConnectionItemSelector(ConnectionsAdapter.Item connectionItem) {
        // Arity 1 matches the single database argument that invoke receives.
        super(1);
        $connectionItem = connectionItem;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");

        SingleFromCallable single = new SingleFromCallable<>(new ConnectionQueryCallable(
                appDatabase, $connectionItem));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n" +
                        "                        orderStatusDao().select(connectionItem.connectionSet.first.id)\n" +
                        "                    }");
        return single;
    }
}
