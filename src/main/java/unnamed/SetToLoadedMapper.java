/*
 * Takes a pair whose first element is a ConnectionSet and checks that connection. The result is
 * mapped with ConnectionResultMapper and returned as a materialized Flowable, so success and
 * errors both arrive as notification items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

/*
 * Maps the connection set of a pair to a wrapped connection check
 */
public final class SetToLoadedMapper implements ThrowingFunction {
    public static final SetToLoadedMapper INSTANCE = new SetToLoadedMapper();

    @Override
    public final Object apply(Object obj) {
        BundleWrapper vp = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(vp, "$dstr$set");
        Flowable observable = AppUtils.checkConnectionSingle((ConnectionSet) vp.first)
                .map(ConnectionResultMapper.INSTANCE).toFlowable();
        return observable.materialize();
    }
}
