package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Expected count of CustomerPagingSource: the stored one, or, while none is stored, the count of
 * the first page, which is loaded and stored to learn it (the store's own table change is skipped
 * once, so the source is not invalidated by it).
 */
public final class ExpectedCountFunction implements Function<BundleWrapper<Integer>, SingleSource<Integer>> {
    public final CustomerPagingSource source;

    public ExpectedCountFunction(CustomerPagingSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(BundleWrapper<Integer> expectedCount) {
        if (expectedCount.value != null) {
            return Single.just(expectedCount.value);
        }
        return source.repository.loadCustomers(source.connectionSet, source.lastPosition, 20)
                .doOnSuccess(new FlagSetConsumer(source))
                .flatMap(new CustomersTotalsMapper(source));
    }
}
