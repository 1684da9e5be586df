/*
 * Kotlin lambda that takes an AppDatabase receiver and returns a Single for one connection id. The
 * Single reads the set through ConnectionsRepository.readSet and wraps the result in a
 * BundleWrapper. The read runs only on subscription and again on each new subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectConnectionFn extends Lambda implements Function1 {

    public final String connectionId;

    public SelectConnectionFn(final String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(final Object receiver) {
        final AppDatabase database = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        final String connectionId = this.connectionId;
        // Reading the id into a local lets the callable capture the value directly rather than
        // this lambda.
        final java.util.concurrent.Callable callable = () -> new BundleWrapper<>(ConnectionsRepository.readSet(database, connectionId));
        final SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { Optional(aggregators.connectionSet.select(id)) }");
        return single;
    }
}
