package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Records whether the search found a product: a row with a product id (the "not found" row has
 * none). The rows pass on unchanged.
 */
public final class ProcessSearchResult implements Function<List<DbSearchProductViaBarcode>, List<DbSearchProductViaBarcode>> {
    public final SearchBarcodeScannerViewModel viewModel;

    public ProcessSearchResult(SearchBarcodeScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<DbSearchProductViaBarcode> apply(List<DbSearchProductViaBarcode> rows) {
        boolean found = false;
        for (DbSearchProductViaBarcode row : rows) {
            if (row.productId != 0L) {
                found = true;
                break;
            }
        }
        viewModel.found = found;
        return rows;
    }
}
