/*
 * Combines a fetched page with the expected and cached counts. It records the expected count on
 * the paging source and returns the trimmed page paired with a count or null.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import io.reactivex.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchResultMapper implements Function3 {
    public final RxPositionalSource source;

    public FetchResultMapper(RxPositionalSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object itemsArg, Object expectedCountArg, Object cachedCountArg) {
        RxPositionalSource pagingSource = this.source;
        List list = (List) itemsArg;
        Integer newExpectedCount = (Integer) expectedCountArg;
        Integer newCachedCount = (Integer) cachedCountArg;
        Intrinsics.checkNotNullParameter(pagingSource, "this$0");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(newExpectedCount, "newExpectedCount");
        Intrinsics.checkNotNullParameter(newCachedCount, "newCachedCount");
        pagingSource.setExpectedCount(newExpectedCount);
        // Items past the expected count are dropped, and the count is replaced by null when it
        // exceeds the cached count. Example: 5 items, expected 3 and cached 2 give the first 3
        // items and null; with cached 4 they give the first 3 items and 3.
        return new Pair(list.size() > newExpectedCount.intValue() ? CollectionsKt.take(list, newExpectedCount.intValue()) : list, newExpectedCount.intValue() > newCachedCount.intValue() ? null : newExpectedCount);
    }
}
