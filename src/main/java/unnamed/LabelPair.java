/*
 * Holder for the primary and secondary text views of a row; the ConstraintLayout and ImageView
 * passed to the constructor are accepted but not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelPair {
    public final TextView primaryText;
    public final TextView secondaryText;

    public LabelPair(ConstraintLayout view,
                     TextView primaryText,
                     ImageView view2,
                     TextView secondaryText) {

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
