/*
 * Holds a scroll view and a text view for a layout. Of the two text views passed to the
 * constructor, only the second is kept.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollTextBinding {

    public final NestedScrollView scrollView;
    public final TextView textView;

    public ScrollTextBinding(final NestedScrollView scrollView,
                             final TextView textView,
                             final TextView textView1) {
        this.scrollView = scrollView;
        this.textView = textView1;
    }

}
