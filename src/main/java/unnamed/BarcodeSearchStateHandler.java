/*
 * Turns each paging state emitted for the barcode picking screen into UI updates on the fragment
 * it holds. A success pushes its PagedList into the fragment. A failure does one of two things: if
 * no list has loaded yet, it replaces the whole content with an error placeholder; otherwise it
 * keeps showing the earlier list and adds an error snackbar. Any other state type is ignored, and
 * the call still returns Unit.
 */
package unnamed;

import android.view.View;
import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders a picking state on the fragment.
 */
public final class BarcodeSearchStateHandler extends Lambda implements Function1 {
    public final BarcodeScannerOrderPickingFragment fragment;

    public BarcodeSearchStateHandler(BarcodeScannerOrderPickingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 paginatorState = (Result2) o;
        Intrinsics.checkNotNullParameter(paginatorState, "state");
        // Success carries the loaded list, which replaces whatever the fragment showed.
        if (paginatorState instanceof Result2.Success) {
            fragment.updateItems((PagedList) ((Result2.Success) paginatorState).data);
            return Unit.INSTANCE;
        }

        if (paginatorState instanceof Result2.Failure) {
            Throwable error = ((Result2.Failure) paginatorState).throwable;
            PagedList data = (PagedList) paginatorState.getData();
            // A failure that is still pending suppresses the snackbar but not the list refresh
            // below.
            boolean showError = !paginatorState.pending;
            if (data == null) {
                // Nothing to show yet: replace the content with the error
                ContentManager manager = fragment.getContentManager();
                // Without a content manager the placeholder is skipped silently.
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new ErrorPlaceholderAction(error), 1);
                }
            } else {
                if (showError) {
                    View view = fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                    }
                }
                fragment.updateItems(data);
            }
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
