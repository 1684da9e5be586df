/*
 * Singleton mapper that takes a wrapper holding a connection set, runs the connection check as a
 * Single and turns it into a Flowable of materialized notifications, so a success or failure
 * arrives as an ordinary item rather than ending the stream.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ConnectionCheckMapper implements ThrowingFunction {
    public static final ConnectionCheckMapper INSTANCE = new ConnectionCheckMapper();

    @Override
    public final Object apply(Object obj) {
        BundleWrapper pair = (BundleWrapper) obj;
        // A null argument fails here through the Kotlin parameter check.
        Intrinsics.checkNotNullParameter(pair, "$dstr$connectionSet");
        Flowable flowable = AppUtils.checkConnectionSingle((ConnectionSet) pair.value).toFlowable();
        return flowable.materialize();
    }
}
