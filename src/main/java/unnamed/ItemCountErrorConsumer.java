/*
 * Error handler for an Rx stream of the order picking screen: it logs the throwable with Timber,
 * then shows it in an error snackbar on the fragment's view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ItemCountErrorConsumer implements Consumer {
    public final OrderPickingFragment fragment;

    public ItemCountErrorConsumer(OrderPickingFragment orderPickingFragment) {
        this.fragment = orderPickingFragment;
    }

    /**
     * Every error is logged first. The snackbar needs a View, so when W is null the error is only
     * logged.
     */
    @Override
    public final void accept(Object obj) {
        Fragment orderPickingFragment = this.fragment;
        // The emitted value must be a Throwable, or this cast throws ClassCastException.
        Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(orderPickingFragment, "this$0");
        Timber.e(th);
        View view = orderPickingFragment.getView();
        if (view != null) {
            // A null throwable throws here, so no snackbar is shown for it.
            Intrinsics.checkNotNullExpressionValue(th, "throwable");
            UiMessages.showErrorSnackbar(view, th, null, 0, 12);
        }
    }
}
