package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;

public final class ConnectionLookupFunction implements ThrowingFunction {
    public final String barcode;
    public final SearchBarcodeScannerViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        SearchBarcodeScannerViewModel viewModel = this.viewModel;
        String barcode = this.barcode;
        ValuePair set = (ConnectionSet) obj;
        ViewModelFactories.Factory factory = SearchBarcodeScannerViewModel.FACTORY;
        Intrinsics.e(viewModel, "");
        Intrinsics.e(set, "set");
        BarcodeRepository repository = viewModel.barcodeRepository;
        String connectionId = ((DbConnection) set.first).id;
        Objects.requireNonNull(repository);
        Intrinsics.e(connectionId, "connectionId");
        return repository.barcodeDao.delete(new BarcodeKey(connectionId, barcode));
    }

    public ConnectionLookupFunction(SearchBarcodeScannerViewModel viewModel, String barcode) {
        this.viewModel = viewModel;
        this.barcode = barcode;
    }
}
