/*
 * Stateless singleton that passes a non-negative count on unchanged and turns a negative one into
 * an error Single.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroCountGuard implements Function<Integer, SingleSource<Integer>> {

    public static final ZeroCountGuard INSTANCE;

    static  {
        final ZeroCountGuard instance;
        INSTANCE = (instance = new ZeroCountGuard());
    }

    @Override
    public final SingleSource<Integer> apply(Integer obj) {
        Intrinsics.checkNotNullParameter(obj, "cachedCount");
        SingleSource<Integer> any;
        // Example: -1 gives an IllegalArgumentException with the message "cachedCount (-1) could
        // not be less than zero", while 0 passes through as a value.
        if (obj < 0) {
            any = Single.error(new IllegalArgumentException("cachedCount (" + obj.intValue() + ") could not be less than zero"));
        } else {
            any = Single.just(obj);
        }
        return any;
    }
}
