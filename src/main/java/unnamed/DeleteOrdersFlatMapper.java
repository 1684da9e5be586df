package unnamed;

import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Before a search result page loaded from the network is stored, removes the stored rows of that
 * page (pageSize rows from (pageKey - 1) * pageSize) and passes the loaded page on.
 */
public final class DeleteOrdersFlatMapper implements Function<Pair<List<DbOrder>, DbOrdersTotals>, SingleSource<Pair<List<DbOrder>, DbOrdersTotals>>> {
    public final SearchOrdersDataSource source;
    public final int pageSize;
    public final int pageKey;

    public DeleteOrdersFlatMapper(SearchOrdersDataSource source, int pageSize, int pageKey) {
        this.source = source;
        this.pageSize = pageSize;
        this.pageKey = pageKey;
    }

    @Override
    public SingleSource<Pair<List<DbOrder>, DbOrdersTotals>> apply(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        return source.repository.deleteOrders(source.set, source.query, pageSize, (pageKey - 1) * pageSize)
                .toSingleDefault(ordersWithTotals);
    }
}
