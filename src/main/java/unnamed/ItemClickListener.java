/*
 * Click listener bound to one customer list item, which it forwards to the adapter's click
 * listener.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final CustomerListAdapter presenter;
    public final CustomerInList item;

    @Override
    public final void onClick(View view) {
        CustomerListAdapter customerListAdapter = this.presenter;
        CustomerInList customerInList = this.item;
        Intrinsics.checkNotNullParameter(customerListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(customerInList, "$item");
        // The listener is read on each click, so one set after binding still receives the event;
        // if none is set, the click is dropped.
        CustomerListAdapter.CustomerClickListener listener = customerListAdapter.listener;
        if (listener != null) {
            listener.onItemSelected(customerInList);
        }
    }

    public ItemClickListener(CustomerListAdapter customerListAdapter, CustomerInList customerInList) {
        this.presenter = customerListAdapter;
        this.item = customerInList;
    }
}
