/*
 * Checks an expected item count inside an Rx chain, turning a negative value into an error Single
 * so the failure travels downstream rather than being thrown.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Fails a negative expected count with IllegalArgumentException; passes the others unchanged.
 */
public final class ExpectedCountValidator implements Function<Integer, SingleSource<Integer>> {
    public static final ExpectedCountValidator INSTANCE = new ExpectedCountValidator();

    @Override
    public SingleSource<Integer> apply(Integer expectedCount) {
        // Zero passes. For -1 the error message reads "expectedCount (-1) could not be less than
        // zero". A null argument throws NullPointerException when it is unboxed here.
        if (expectedCount < 0) {
            return Single.error(new IllegalArgumentException("expectedCount (" + expectedCount + ") could not be less than zero"));
        }
        return Single.just(expectedCount);
    }
}
