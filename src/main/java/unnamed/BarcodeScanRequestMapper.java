/*
 * Turns each connection set that an RxJava operator hands it into a barcode lookup on the scanner
 * view model's search repository. The id of the set's first element, a DbConnection, goes into a
 * SearchProductViaBarcodeSelect, which is run through the repository's database mediator query.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanRequestMapper implements io.reactivex.functions.Function {
    public final SearchBarcodeScannerViewModel viewModel;

    public BarcodeScanRequestMapper(SearchBarcodeScannerViewModel searchBarcodeScannerViewModel) {
        this.viewModel = searchBarcodeScannerViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchBarcodeScannerViewModel searchBarcodeScannerViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(searchBarcodeScannerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        SearchRepository searchRepository = searchBarcodeScannerViewModel.searchRepository;
        // Only the first element of the set is used, and it is cast to DbConnection, so any other
        // type there fails with ClassCastException.
        String connectionId = ((DbConnection) connectionSet.first).id;
        Objects.requireNonNull(searchRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Returns whatever dao.query yields for that connection-scoped request.
        // The scan history of the connection, read from the database.
        return searchRepository.databaseMediator.query(new SearchProductViaBarcodeSelect(connectionId));
    }
}
