/*
 * Takes an AppDatabase and returns a Completable that deletes the scanned product matching the
 * stored connection id and EAN-13 code.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteProductViaBarcodeFunction extends Lambda implements Function1 {

    public final String connectionId;
    public final String ean13;

    public DeleteProductViaBarcodeFunction(String connectionId, String ean13) {
        super(1);
        this.connectionId = connectionId;
        this.ean13 = ean13;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not an AppDatabase fails here with ClassCastException.
        AppDatabase database = (AppDatabase) receiver;
        String connectionId = this.connectionId;
        String ean13 = this.ean13;
        DeleteScannedProductCallable callable = new DeleteScannedProductCallable(database, connectionId, ean13);
        // CompletableFromCallable is lazy, so the deletion runs only when the Completable is
        // subscribed to.
        return new CompletableFromCallable(callable);
    }
}
