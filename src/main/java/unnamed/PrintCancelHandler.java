package unnamed;

import android.os.CancellationSignal;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Copies the invoice into the print destination, stopping as soon as the print framework cancels,
 * and reports the end of the write to the framework: all pages written, or cancelled. Emits the
 * number of bytes written, or -1 when the write was cancelled.
 */
public final class PrintCancelHandler implements Function<Pair<FileInputStream, FileOutputStream>, SingleSource<Long>> {
    public final CancellationSignal cancellationSignal;
    public final PrintDocumentAdapter.WriteResultCallback callback;
    public final OrderDetailsFragment fragment;

    public PrintCancelHandler(CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback,
            OrderDetailsFragment fragment) {
        this.cancellationSignal = cancellationSignal;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public SingleSource<Long> apply(Pair<FileInputStream, FileOutputStream> streams) {
        return Single.fromCallable(() -> {
            byte[] buffer = new byte[16384];
            long written = 0;
            int read;
            while ((read = streams.getFirst().read(buffer)) > 0) {
                if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                    if (callback != null) {
                        callback.onWriteCancelled();
                    }
                    return -1L;
                }
                streams.getSecond().write(buffer, 0, read);
                written += read;
            }
            streams.getSecond().flush();
            if (callback != null) {
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
            return written;
        });
    }
}
