/*
 * RxJava Function applied to each loaded page: the pair of orders and totals goes unchanged to the
 * paging source's repository. The Completable from saveOrdersWithTotals is returned for the chain
 * to subscribe to.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Pair;

/** Stores a page of orders loaded from the network, with its totals, for OrdersPagingDataSource. */
public final class SaveOrdersFunction implements Function<Pair<List<DbOrder>, DbOrdersTotals>, Completable> {
    public final OrdersPagingDataSource source;

    public SaveOrdersFunction(OrdersPagingDataSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        return source.repository.saveOrdersWithTotals(ordersWithTotals);
    }
}
