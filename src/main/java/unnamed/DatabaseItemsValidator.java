package unnamed;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Fails a database page that holds more items than were requested; passes the others unchanged.
 */
public final class DatabaseItemsValidator<V> implements Function<List<V>, SingleSource<List<V>>> {
    public final int pageSize;

    public DatabaseItemsValidator(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public SingleSource<List<V>> apply(List<V> items) {
        if (items.size() > pageSize) {
            return Single.error(new IllegalArgumentException("count of fetched items (" + items.size()
                    + ") could not be greater than requested (" + pageSize + ")"));
        }
        return Single.just(items);
    }
}
