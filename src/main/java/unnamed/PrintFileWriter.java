package unnamed;

import android.os.ParcelFileDescriptor;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * Opens the two ends of a print write of the order details screen: the downloaded invoice file of
 * the print adapter and the destination the print framework hands over. PrintDocumentTransform
 * closes both when the write ends.
 */
public final class PrintFileWriter implements Callable<Pair<FileInputStream, FileOutputStream>> {
    public final OrderDetailsFragment.PrintAdapter adapter;
    public final ParcelFileDescriptor destination;

    public PrintFileWriter(OrderDetailsFragment.PrintAdapter adapter, ParcelFileDescriptor destination) {
        this.adapter = adapter;
        this.destination = destination;
    }

    @Override
    public Pair<FileInputStream, FileOutputStream> call() throws Exception {
        FileInputStream input = new FileInputStream(adapter.getFile());
        return new Pair<>(input, new FileOutputStream(destination.getFileDescriptor()));
    }
}
