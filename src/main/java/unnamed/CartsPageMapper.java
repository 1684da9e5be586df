package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Expected count of CartsPagingSource while none is stored: the first search page, just loaded,
 * is stored with its totals and the count of those totals is handed on.
 */
public final class CartsPageMapper implements Function<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>, SingleSource<Integer>> {
    public final CartsPagingSource source;

    public CartsPageMapper(CartsPagingSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> cartsWithTotals) {
        return source.repository.saveCarts(cartsWithTotals).andThen(Single.just(cartsWithTotals.second.count));
    }
}
