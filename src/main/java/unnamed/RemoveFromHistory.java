package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Removes a scanned code from the connection's scan history (its rows in the database).
 */
public final class RemoveFromHistory implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Completable> {
    public final SearchBarcodeScannerViewModel viewModel;
    public final String ean13;

    public RemoveFromHistory(SearchBarcodeScannerViewModel viewModel, String ean13) {
        this.viewModel = viewModel;
        this.ean13 = ean13;
    }

    @Override
    public Completable apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        String connectionId = set.first.id;
        return viewModel.searchRepository.databaseMediator
                .modify(new DeleteProductViaBarcodeFunction(connectionId, ean13));
    }
}
