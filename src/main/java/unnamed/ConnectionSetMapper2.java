package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSetMapper2 implements ThrowingFunction {
    public static final ConnectionSetMapper2 INSTANCE = new ConnectionSetMapper2();

    @Override
    public final Object apply(Object obj) {
        Pair3 pair = (Pair3) obj;
        Intrinsics.checkNotNullParameter(pair, "$dstr$connectionSet");
        // Checks only the connection set in the pair's first slot; the second slot is not read.
        FlowableSource flowable = AppUtils.checkConnectionSingle((ConnectionSet) pair.first).toFlowable();
        return new WrappedFlowable<>(flowable);
    }
}
