/*
 * Click handler for the order status sheet. It gives the fragment's status listener the status id
 * from the fragment's arguments and the color in its color view, then dismisses the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final OrderSelectStatusBottomSheetDialog fragment;

    @Override
    public final void onClick(View view) {
        OrderSelectStatusBottomSheetDialog fragment = this.fragment;
        OrderSelectStatusBottomSheetDialog.Listener listener = fragment.statusListener;
        // Without a listener nothing is reported, but the dialog is still dismissed. With a
        // listener and no binding, an exception for "binding" is thrown and the dialog stays open.
        if (listener != null) {
            Bundle args = fragment.getArguments();
            long orderStatusId = args.getLong("order_status_id");
            OrderSelectStatusBottomSheetDialogBinding binding = fragment.binding;
            if (binding != null) {
                listener.onStatusSelected(orderStatusId, binding.colorView.getColor());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        fragment.dismissDialog();
    }

    public OrderStatusClickListener(OrderSelectStatusBottomSheetDialog fragment) {
        this.fragment = fragment;
    }
}
