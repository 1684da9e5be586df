package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the fragment's state callback, after every scroll, whether the customer's order list is at
 * the top (the parent screen enables its pull-to-refresh only then).
 */
public final class CustomerOrdersScrollListener extends RecyclerView.OnScrollListener {
    public final CustomerDetailsOrdersFragment fragment;

    public CustomerOrdersScrollListener(CustomerDetailsOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        BooleanStateCallback callback = fragment.stateCallback;
        if (callback != null) {
            callback.onStateChanged(fragment.isListAtTop());
        }
    }
}
