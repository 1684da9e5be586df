/*
 * Function that takes a connection set, reads the id of its first connection, and returns whatever
 * the search repository's database mediator yields when asked to modify with a
 * DeleteProductViaBarcodeFunction built from that id and the stored barcode.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLookupFunction implements ThrowingFunction {
    public final String barcode;
    public final SearchBarcodeScannerViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        SearchBarcodeScannerViewModel viewModel = this.viewModel;
        String barcode = this.barcode;
        // The argument must be a ConnectionSet whose first element is a DbConnection, otherwise
        // the casts throw ClassCastException.
        ConnectionSet set = (ConnectionSet) obj;
        PagedList.Config factory = SearchBarcodeScannerViewModel.pagedListConfig;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(set, "set");
        SearchRepository repository = viewModel.searchRepository;
        String connectionId = ((DbConnection) set.first).id;
        Objects.requireNonNull(repository);
        // A null repository or id stops here with an exception, before modify is ever called.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.modify(new DeleteProductViaBarcodeFunction(connectionId, barcode));
    }

    public ConnectionLookupFunction(SearchBarcodeScannerViewModel viewModel, String barcode) {
        this.viewModel = viewModel;
        this.barcode = barcode;
    }
}
