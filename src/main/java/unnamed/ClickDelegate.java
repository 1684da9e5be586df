/*
 * Click listener that dismisses the order status selector fragment it holds whenever its view is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final OrderStatusSelectorFragment this$0;

    @Override
    public final void onClick(View view) {
        this.this$0.dismiss();
    }

    public ClickDelegate(final OrderStatusSelectorFragment this$0) {
        this.this$0 = this$0;
    }
}
