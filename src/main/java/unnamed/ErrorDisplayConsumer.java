/*
 * Rx error consumer for the barcode scanner picking screen. It logs each throwable with Timber
 * and, when the fragment has a content manager, shows a placeholder built from that error.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorDisplayConsumer implements Consumer {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ErrorDisplayConsumer(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        StateSavingFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(fragment, "");
        Timber.e(error);
        ContentManager contentManager = fragment.getContentManager();
        // With no content manager, the error is only logged.
        if (contentManager != null) {
            ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(error), 1);
        }
    }
}
