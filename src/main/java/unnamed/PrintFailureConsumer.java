/*
 * Error handler for a print write. It logs the throwable and, if a write callback exists, fails
 * that callback with a localized message chosen for the error.
 */
package unnamed;

import android.print.PrintDocumentAdapter;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PrintFailureConsumer implements Consumer {
    public final PrintDocumentAdapter.WriteResultCallback $callback;
    public final OrderDetailsFragment this$0;

    public PrintFailureConsumer(PrintDocumentAdapter.WriteResultCallback writeResultCallback, OrderDetailsFragment orderDetailsFragment) {
        this.$callback = writeResultCallback;
        this.this$0 = orderDetailsFragment;
    }

    @Override
    public final void accept(Object o) {
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = this.$callback;
        Fragment fragment = this.this$0;
        Throwable th = (Throwable) o;
        Timber.e(th);
        // With a null callback the error is only logged; otherwise the message text comes from the
        // fragment's resources via AppUtils.getErrorResId.
        if (writeResultCallback != null) {
            writeResultCallback.onWriteFailed(fragment.getString(AppUtils.getErrorResId(th)));
        }
    }
}
