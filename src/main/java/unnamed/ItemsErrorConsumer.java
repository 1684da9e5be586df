/*
 * Handles an error from the order-picking fragment's item stream. It always logs the throwable
 * through Timber, then shows an error snackbar on the fragment's view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ItemsErrorConsumer implements Consumer {
    public final OrderPickingFragment fragment;

    @Override
    public final void accept(Object p0) {
        OrderPickingFragment this$0 = this.fragment;
        Throwable throwable = (Throwable) p0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.e(throwable);
        View view = this$0.getView();
        // Fragment.getView() is null before the view is created or after it is destroyed. The
        // error is then only logged and no snackbar is shown.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }

    public ItemsErrorConsumer(OrderPickingFragment orderPickingFragment) {
        this.fragment = orderPickingFragment;
    }
}
