/*
 * Only the print-invoice item is handled; any other item returns false. The click builds a lazy
 * chain: check the current connection, download through the retrying mediator, then copy the body
 * into a cache file, all on the io scheduler. On the main scheduler the file goes to the print
 * manager, or the error is reported. The subscription is handed to the view model.
 */
package unnamed;

import android.content.Context;
import android.print.PrintManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The toolbar menu of the order details screen. "Print invoice" downloads the order's invoice from
 * the shop into the cache directory and hands it to the system print service; a failed download
 * shows its error.
 */
public final class OrderDetailsMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final OrderDetailsFragment fragment;

    public OrderDetailsMenuClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_print_invoice) {
            // false means the click is not consumed here.
            return false;
        }
        OrderDetailsViewModel viewModel = fragment.getViewModel();
        long orderId = viewModel.orderId;
        // The file name holds only the order id: order 42 writes invoice_42.pdf, so printing the
        // same order again overwrites the earlier file.
        File file = new File(fragment.requireContext().getCacheDir(), "invoice_" + orderId + ".pdf");
        // The toast appears at once on the calling thread. The download itself starts only when
        // subscribe runs below.
        Toast.makeText(fragment.requireContext(), R.string.message_downloading, Toast.LENGTH_SHORT).show();
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(set -> {
                    DownloadOrderInvoiceRequest request = new DownloadOrderInvoiceRequest(orderId);
                    Function1<StoreApiClient, Single<Response<ResponseBody>>> call = api -> api.downloadOrderInvoice(request);
                    return (Single<Response<ResponseBody>>) RestCallWithTokenRetry.callWithDefaults(
                            viewModel.detailsRepository.restClientMediator, set, request, null, null, call, 12);
                })
                .map(response -> {
                    ResponseBody body = response.body();
                    try (InputStream input = body.byteStream(); FileOutputStream output = new FileOutputStream(file)) {
                        // The copy uses 16 KiB chunks and stops at the first read that returns 0
                        // or less, which is -1 at end of stream. try-with-resources closes both
                        // streams even if a write fails, and that IOException then reaches the
                        // error callback.
                        byte[] buffer = new byte[16384];
                        int read;
                        while ((read = input.read(buffer)) > 0) {
                            output.write(buffer, 0, read);
                        }
                    }
                    return file;
                })
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(invoice -> {
                    // getContext is null once the fragment is detached. In that case the
                    // downloaded file stays in the cache but nothing is printed.
                    Context context = fragment.getContext();
                    if (context != null) {
                        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                        printManager.print(invoice.getName(), fragment.new PrintAdapter(invoice), null);
                    }
                }, throwable -> {
                    // The error is always logged, but the snackbar shows only while the fragment
                    // still has a view.
                    Timber.e(throwable);
                    View view = fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
                    }
                });
        viewModel.addDisposables(disposable);
        // The click counts as handled even though the download is still running.
        return true;
    }
}
