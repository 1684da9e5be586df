package unnamed;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Pairs the expected count (first) with the cached count (second) for RxPositionalSource's
 * initial load.
 */
public final class CountPairZipper implements BiFunction<Integer, Integer, Pair<Integer, Integer>> {
    public static final CountPairZipper INSTANCE = new CountPairZipper();

    @Override
    public Pair<Integer, Integer> apply(Integer expectedCount, Integer cachedCount) {
        return new Pair<>(expectedCount, cachedCount);
    }
}
