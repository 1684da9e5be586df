package unnamed;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Checks the first page against the cached count: a negative count, more items than the count or
 * more items than the requested load size is an error; otherwise the items go on with the count.
 */
public final class InitialLoadValidator<V> implements Function<Pair<Integer, List<V>>, SingleSource<Pair<List<V>, Integer>>> {
    public final PageKeyedDataSource.LoadInitialParams<Integer> params;

    public InitialLoadValidator(PageKeyedDataSource.LoadInitialParams<Integer> params) {
        this.params = params;
    }

    @Override
    public SingleSource<Pair<List<V>, Integer>> apply(Pair<Integer, List<V>> countAndItems) {
        int cachedCount = countAndItems.getFirst();
        List<V> items = countAndItems.getSecond();
        if (cachedCount < 0) {
            return Single.error(new IllegalArgumentException("totalCount could not be less than zero"));
        }
        if (items.size() > cachedCount) {
            return Single.error(new IllegalArgumentException("count of fetched items could not be greater than totalCount"));
        }
        if (items.size() > params.requestedLoadSize) {
            return Single.error(new IllegalArgumentException("count of fetched items could not be greater than pageSize"));
        }
        return Single.just(new Pair<>(items, cachedCount));
    }
}
