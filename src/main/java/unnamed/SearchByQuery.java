package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Searches the connection's store for the scanned code; the found rows (or the "not found" row)
 * are kept in the scan history.
 */
public final class SearchByQuery implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<List<DbSearchProductViaBarcode>>> {
    public final SearchBarcodeScannerViewModel viewModel;
    public final String query;

    public SearchByQuery(SearchBarcodeScannerViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public Single<List<DbSearchProductViaBarcode>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return viewModel.searchRepository.searchByBarcode(set, query);
    }
}
