/*
 * One-argument lambda that, given an AppDatabase, returns a Single wrapping a
 * LoadConnectionCallable for the captured connection id. Building the Single runs nothing, because
 * SingleFromCallable calls the callable only on subscription, so each subscription reads again.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ConnectionSelectFunction extends Lambda implements Function1 {
    public final String connectionId;

    public ConnectionSelectFunction(final String connectionId) {
        // Arity 1 matches the single AppDatabase argument that invoke casts.
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(final Object o) {
        final AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        final String id = this.connectionId;
        final LoadConnectionCallable callable = new LoadConnectionCallable(appDatabase, id);
        final SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                Optional(aggregators.connectionSet.select(connectionId))\n            }");
        return single;
    }
}
