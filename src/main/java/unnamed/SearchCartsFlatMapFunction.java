/*
 * RxJava flatMap step in the abandoned carts view model's search flow. It takes a freshly loaded
 * page of carts with totals and runs a delete through the search repository's database mediator.
 * It then emits that same page, unchanged, once the delete completes. If the delete fails, the
 * error goes downstream and the page is not passed on.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsViewModel;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Before the first search page is stored, the stored carts of that page window are removed
 * ("searchRepository.deleteCarts(set, searchQuery, pageSize, 0).toSingleDefault(it)"); the loaded
 * page is handed on.
 */
public final class SearchCartsFlatMapFunction implements Function<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>,
        SingleSource<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>>> {
    /**
     * Only the view model's searchRepository is used, and it is read when apply runs, not here.
     */
    public final AbandonedCartsViewModel viewModel;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String searchQuery;
    public final int pageSize;

    public SearchCartsFlatMapFunction(AbandonedCartsViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                      String searchQuery, int pageSize) {
        this.viewModel = viewModel;
        this.set = set;
        this.searchQuery = searchQuery;
        this.pageSize = pageSize;
    }

    @Override
    public SingleSource<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>> apply(
            ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> cartsWithTotals) {
        // The arguments go in the order set, pageSize, 0, searchQuery, unlike the quoted
        // deleteCarts call. The 0 matches the first search page, and toSingleDefault turns the
        // finished delete back into the loaded page.
        return viewModel.searchRepository.databaseMediator.modify(new AbandonedCartDeleteAction(set, pageSize, 0, searchQuery))
                .toSingleDefault(cartsWithTotals);
    }
}
