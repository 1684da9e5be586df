package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Searches the connection's store for the scanned code (the store's product search, first page, in
 * the connection's shop and product sort) and keeps the rows in the scan history: one per product
 * found, or a "not found" row (product id 0) with the code.
 */
public final class SearchByQuery implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<List<DbSearchProductViaBarcode>>> {
    public static final int PAGE_SIZE = 20;

    public final SearchBarcodeScannerViewModel viewModel;
    public final String query;

    public SearchByQuery(SearchBarcodeScannerViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<List<DbSearchProductViaBarcode>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        SearchRepository repository = viewModel.searchRepository;
        Single<Object> response = Single.fromCallable(new SearchProductsRequestCallable(set, query, 1, PAGE_SIZE))
                .flatMap(request -> (Single<Object>) RestCallWithTokenRetry.callStoreServer$default(repository.restClientMediator, set,
                        (SearchProductsRequest) request, null, null, new StoreServerRequestLambda((SearchProductsRequest) request), 12));
        Single<List<DbSearchProductViaBarcode>> rows = response
                .map(body -> (List<DbSearchProductViaBarcode>) new SearchResultMapper(set, query).apply(body));
        return rows.flatMap(found -> repository.databaseMediator
                .modify(db -> Completable.fromAction(() -> db.getBarcodeSearchDao().insert(found)))
                .toSingleDefault(found));
    }
}
