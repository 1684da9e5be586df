package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Expected count of AbandonedCartDataSource: the stored one, or, while none is stored, the count
 * of the first page, which is loaded and stored to learn it (the store's own table change is
 * skipped once, so the source is not invalidated by it).
 */
public final class ExpectedCountLoader implements Function<BundleWrapper<Integer>, SingleSource<Integer>> {
    public final AbandonedCartDataSource source;

    public ExpectedCountLoader(AbandonedCartDataSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(BundleWrapper<Integer> expectedCount) {
        if (expectedCount.value != null) {
            return Single.just(expectedCount.value);
        }
        return source.repository.fetchAbandonedCarts(source.connectionSet, source.lastPosition, 20)
                .doOnSuccess(new IgnoreNextChangeSetter(source))
                .flatMap(cartsWithTotals -> source.repository.saveAbandonedCarts(cartsWithTotals)
                        .andThen(Single.just(cartsWithTotals.second.count)));
    }
}
