package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/** The connection's barcode scan history (SearchProductViaBarcodeSelect), newest first as the DAO reads it. */
public final class SearchProductViaBarcodeCallable implements Callable<List<ProductViaBarcode>> {
    public final AppDatabase database;
    public final String connectionId;

    public SearchProductViaBarcodeCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public List<ProductViaBarcode> call() {
        return database.getBarcodeSearchDao().getProducts(connectionId);
    }
}
