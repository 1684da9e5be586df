/*
 * Keeps the title, subtitle, value and footer text views of a layout. The ConstraintLayout and
 * Guideline arguments are accepted but not stored.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class TextViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView footerView;
    public final TextView valueView;

    public TextViewHolder(final ConstraintLayout constraintLayout, final TextView titleView, final TextView subtitleView, final TextView valueView, final Guideline guideline, final TextView footerView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
}
