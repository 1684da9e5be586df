/*
 * Handles each list result for the order status selector fragment. A success replaces the
 * adapter's items with the result data, a failure shows a toast with the matching error text, and
 * any other result does nothing. invoke always returns Unit, so the class can serve as a Kotlin
 * one-argument callback.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListStateObserver extends Lambda implements Function1 {
    public final OrderStatusSelectorFragment fragment;

    public ListStateObserver(OrderStatusSelectorFragment orderStatusSelectorFragment) {
        super(1);
        this.fragment = orderStatusSelectorFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        if (result instanceof Result2.Success) {
            OrderStatusSelectorFragment orderStatusSelectorFragment = this.fragment;
            RecyclerView.Adapter adapter = orderStatusSelectorFragment.getRecyclerView(orderStatusSelectorFragment).getAdapter();
            BaseListAdapter baseListAdapter = null;
            // If the list has no adapter, or an adapter of another type, the success data is
            // dropped without notice.
            if (adapter instanceof OrderStatusSelectorAdapter) {
                baseListAdapter = (OrderStatusSelectorAdapter) adapter;
            }
            if (baseListAdapter != null) {
                baseListAdapter.replaceAll((List) ((Result2.Success) result).data);
            }
        } else if (result instanceof Result2.Failure) {
            // getContext is null while the fragment is not attached, and in that case the error is
            // not shown.
            Context context = this.fragment.getContext();
            if (context != null) {
                // AppUtils.getErrorResId picks a string resource for the throwable, and getString
                // turns it into the toast text.
                String message = this.fragment.getString(AppUtils.getErrorResId(((Result2.Failure) result).throwable));
                UiMessages.showToast(context, message, 0, 4);
            }
        }
        // Any other Result2 subtype is ignored.
        return Unit.INSTANCE;
    }
}
