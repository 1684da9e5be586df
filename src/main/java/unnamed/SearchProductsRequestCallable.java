package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;

/**
 * Builds the cf:search_products request for a connection when the single runs: the selected shop
 * group and shop (-1 for all shops), the phrase, the page and the products sort of the
 * connection state.
 */
public final class SearchProductsRequestCallable implements Callable {
    public final ConnectionSet set;
    public final String searchPhrase;
    public final int pageIndex;
    public final int pageSize;

    public SearchProductsRequestCallable(ConnectionSet set, String searchPhrase, int pageIndex, int pageSize) {
        this.set = set;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object call() {
        DbConnectionState state = (DbConnectionState) this.set.third;
        Long shopId = state.selectedShopId;
        return new SearchProductsRequest(state.selectedShopGroupId, shopId == null ? -1 : shopId.longValue(), this.searchPhrase,
                this.pageIndex, this.pageSize, state.productSortType.name(), state.productSortDirection.name());
    }
}
