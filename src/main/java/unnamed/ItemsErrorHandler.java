package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;
import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import timber.log.Timber;

/**
 * An error of the scanner screen's page streams (prepended pages, item changes): logged, and shown
 * in a snackbar while the screen has a view.
 */
public final class ItemsErrorHandler implements Consumer {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ItemsErrorHandler(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
        View view = fragment.getView();
        if (view != null) {
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }
}
