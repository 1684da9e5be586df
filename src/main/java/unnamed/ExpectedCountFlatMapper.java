package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Expected count of SearchOrdersDataSource: the stored one, or, while none is stored, the count
 * of the first result page, which is loaded and stored to learn it.
 */
public final class ExpectedCountFlatMapper implements Function<BundleWrapper<Integer>, SingleSource<Integer>> {
    public final SearchOrdersDataSource source;

    public ExpectedCountFlatMapper(SearchOrdersDataSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(BundleWrapper<Integer> expectedCount) {
        if (expectedCount.value != null) {
            return Single.just(expectedCount.value);
        }
        return source.repository.searchOrdersWithTotals(source.set, source.query, source.lastPosition, 20)
                .flatMap(ordersWithTotals -> source.repository.insertOrdersWithTotals(ordersWithTotals)
                        .andThen(Single.just(ordersWithTotals.getSecond().count)));
    }
}
