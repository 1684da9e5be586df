/*
 * Keeps the title, subtitle and count text views of a row layout. The constructor drops the root
 * layout, the first text view and the guideline it receives.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ItemTextBinding {
    public final TextView countView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, Guideline guideline) {
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.countView = textView4;
    }
}
