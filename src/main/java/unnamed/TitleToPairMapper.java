/*
 * Rx mapping function that takes the string out of a BundleWrapper and pairs it with true.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class TitleToPairMapper implements Function {
    public static final TitleToPairMapper instance = new TitleToPairMapper();

    public TitleToPairMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(bundleWrapper, "it");
        String str = (String) bundleWrapper.value;
        // A null value throws here, so the wrapper must hold a string by the time it reaches this
        // mapper.
        Intrinsics.checkNotNull(str);
        return new Pair<>(str, true);
    }
}
