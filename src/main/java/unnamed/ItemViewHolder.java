/*
 * Keeps the icon, title and subtitle views of an item layout. The two ConstraintLayout arguments
 * are accepted but not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(final ConstraintLayout constraintLayout, final ImageView iconView, final TextView titleView, final ConstraintLayout constraintLayout2, final TextView subtitleView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
