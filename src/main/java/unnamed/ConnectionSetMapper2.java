package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ConnectionSetMapper2 implements ThrowingFunction {
    public static final ConnectionSetMapper2 INSTANCE = new ConnectionSetMapper2();

    @Override
    public final Object apply(Object obj) {
        BundleWrapper pair = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(pair, "$dstr$connectionSet");
        // Checks only the connection set in the pair's first slot; the second slot is not read.
        Flowable flowable = AppUtils.checkConnectionSingle((ConnectionSet) pair.value).toFlowable();
        return flowable.materialize();
    }
}
