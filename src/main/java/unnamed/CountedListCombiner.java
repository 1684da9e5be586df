/*
 * Stateless BiFunction that pairs a cached count with an item list into a Kotlin Pair, rejecting
 * null for either argument.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class CountedListCombiner implements BiFunction {
    /**
     * A single shared instance is enough because the combiner holds no state.
     */
    public static final CountedListCombiner INSTANCE = new CountedListCombiner();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object num, Object list) {
        Integer cachedCount = (Integer) num;
        List items = (List) list;
        Intrinsics.checkNotNullParameter(cachedCount, "cachedCount");
        Intrinsics.checkNotNullParameter(items, "items");
        return new Pair<>(cachedCount, items);
    }
}
