/*
 * Loads one page for a positional paging source once the expected and cached counts are known. It
 * records the expected count on the source and fetches pageSize items from the source's current
 * pageKey. It then checks the batch against pageSize with PageSizeValidator and maps the checked
 * items with PageResultMapper, using the cached count, the load params and the expected count.
 */
package unnamed;

import androidx.paging.PositionalDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class PagedLoadFunction implements ThrowingFunction
{
    public final RxPositionalSource source;
    public final PositionalDataSource.LoadRangeParams params;

    public PagedLoadFunction(final RxPositionalSource source, final PositionalDataSource.LoadRangeParams params) {
        this.source = source;
        this.params = params;
    }

    @Override
    public final Object apply(final Object o) {
        final RxPositionalSource source = this.source;
        final PositionalDataSource.LoadRangeParams params = this.params;
        final ValuePair pair = (ValuePair)o;
        Intrinsics.checkNotNull(source, "this$0");
        Intrinsics.checkNotNull(params, "$params");
        Intrinsics.checkNotNull(pair, "$dstr$expectedCount$cachedCount");
        final int intValue = ((Number)pair.first).intValue();
        final int intValue2 = ((Number)pair.second).intValue();
        source.setExpectedCount(intValue);
        // The offset comes from the source's pageKey field, not from the load params.
        final int pageKey = source.pageKey;
        final int pageSize = params.loadSize;
        final Single fetched = source.fetchFromDatabase(pageKey, pageSize).flatMap(new PageSizeValidator(pageSize));
        Intrinsics.checkNotNullExpressionValue(fetched, "fetchFromDatabase(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size > pageSize) {\n                    Single.error(IllegalArgumentException(\n                        \"count of fetched items (${items.size}) could not be greater than requested ($pageSize)\"\n                    ))\n                } else {\n                    Single.just(items)\n                }\n            }");
        // The returned Single does no work until it is subscribed, and an error from the fetch or
        // the check skips the mapping through flatMap.
        return fetched.flatMap(new PageResultMapper(intValue2, params, source, intValue));
    }
}
