/*
 * Deletes the barcode scan history entry matching one connection id and EAN-13 text, running the
 * DAO delete synchronously on whichever thread calls call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/** Removes a product from the connection's barcode scan history by its EAN-13 (DeleteProductViaBarcodeFunction). */
public final class DeleteScannedProductCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final String ean13;

    public DeleteScannedProductCallable(AppDatabase database, String connectionId, String ean13) {
        this.database = database;
        this.connectionId = connectionId;
        this.ean13 = ean13;
    }

    @Override
    public Object call() {
        database.getBarcodeSearchDao().deleteByBarcode(connectionId, ean13);
        // Kotlin's Unit is returned because the delete has no result to pass on.
        return kotlin.Unit.INSTANCE;
    }
}
