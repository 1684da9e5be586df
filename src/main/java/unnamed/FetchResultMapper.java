package unnamed;

import java.util.List;

public final class FetchResultMapper implements TriFunction {
    public final CountingPagingSource source;

    public FetchResultMapper(CountingPagingSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object itemsArg, Object expectedCountArg, Object cachedCountArg) {
        CountingPagingSource pagingSource = this.source;
        List list = (List) itemsArg;
        Integer newExpectedCount = (Integer) expectedCountArg;
        Integer newCachedCount = (Integer) cachedCountArg;
        NullChecks.checkParameter(pagingSource, "this$0");
        NullChecks.checkParameter(list, "items");
        NullChecks.checkParameter(newExpectedCount, "newExpectedCount");
        NullChecks.checkParameter(newCachedCount, "newCachedCount");
        pagingSource.setExpectedCount(newExpectedCount);
        // Items are cut to the expected count. Example: 25 items, expected 20, gives the first 20.
        // The count becomes null when expected exceeds cached, e.g. 20 against 15.
        return new Pair2(list.size() > newExpectedCount.intValue() ? SetUtils.take(list, newExpectedCount.intValue()) : list, newExpectedCount.intValue() > newCachedCount.intValue() ? null : newExpectedCount);
    }
}
