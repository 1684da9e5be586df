/*
 * Holds the views of one shop list row: a checkbox, a title, a subtitle and a root
 * ConstraintLayout.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShopItemBinding {
    public final CheckBox checkBox;

    public final TextView titleView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public ShopItemBinding(
            ConstraintLayout constraintLayout,
            CheckBox checkBox,
            TextView titleView,
            ConstraintLayout constraintLayout2,
            TextView subtitleView) {
        // rootLayout is taken from the fourth argument.
        rootLayout = constraintLayout2;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
