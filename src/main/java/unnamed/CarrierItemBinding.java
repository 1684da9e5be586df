package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of res/layout/list_item_carrier.xml (a carrier row of the product editor's shipping tab), written by
 * hand from the layout (no ViewBinding generation); ShippingCarriersAdapter's holder builds it from the looked-up views.
 */
public final class CarrierItemBinding {

    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView nameTextView;

    public CarrierItemBinding(ConstraintLayout root, CheckBox checkBox, TextView nameTextView) {
        this.root = root;
        this.checkBox = checkBox;
        this.nameTextView = nameTextView;
    }
}
