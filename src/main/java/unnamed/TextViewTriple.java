/*
 * Groups three TextView references, passed together at construction, into final fields that cannot
 * be reassigned afterwards.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextViewTriple {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public TextViewTriple(ConstraintLayout parent, TextView firstTextView,
                          TextView secondTextView, TextView thirdTextView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
