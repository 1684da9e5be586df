package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of res/layout/list_item_order_payment.xml, written by hand from the layout: OrderPaymentAdapter.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class StatusItemBinding {
    public final ConstraintLayout root;
    public final TextView date;
    public final TextView formattedAmount;
    public final ImageView paymentIcon;
    public final TextView paymentMethod;

    public StatusItemBinding(ConstraintLayout root, TextView date, TextView formattedAmount, ImageView paymentIcon, TextView paymentMethod) {
        this.root = root;
        this.date = date;
        this.formattedAmount = formattedAmount;
        this.paymentIcon = paymentIcon;
        this.paymentMethod = paymentMethod;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
