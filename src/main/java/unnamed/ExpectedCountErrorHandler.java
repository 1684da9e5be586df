package unnamed;

import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * When no expected count is stored yet: stores the first page that OrdersPagingDataSource loaded
 * to learn it, and answers the count its totals carry.
 */
public final class ExpectedCountErrorHandler implements Function<Pair<List<DbOrder>, DbOrdersTotals>, SingleSource<Integer>> {
    public final OrdersPagingDataSource source;

    public ExpectedCountErrorHandler(OrdersPagingDataSource source) {
        this.source = source;
    }

    @Override
    public SingleSource<Integer> apply(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        return source.repository.saveOrdersWithTotals(ordersWithTotals)
                .andThen(Single.just(ordersWithTotals.getSecond().count));
    }
}
