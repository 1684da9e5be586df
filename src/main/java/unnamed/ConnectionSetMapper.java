/*
 * Turns a BundleWrapper that holds a ConnectionSet into a Flowable by running
 * AppUtils.checkConnectionSingle on the wrapped set and converting that Single.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSetMapper implements ThrowingFunction {
    public static final ConnectionSetMapper INSTANCE = new ConnectionSetMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object value) {
        BundleWrapper component1 = (BundleWrapper) value;
        // A null input fails here, and the message names the Kotlin destructured parameter.
        Intrinsics.checkNotNullParameter(component1, "$dstr$connectionSet");
        return AppUtils.checkConnectionSingle((ConnectionSet) component1.value).toFlowable();
    }
}
