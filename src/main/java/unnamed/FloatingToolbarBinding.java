package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of the main screen's floating toolbar include (R.id.floatingToolbar): the date selector
 * (icon and text) and two info lines. Its root is read as container, rootLayout and dateLayout too.
 */
public final class FloatingToolbarBinding {
    public final ConstraintLayout rootView;
    public final ImageView dateImageView;
    public final TextView dateTextView;
    public final ConstraintLayout floatingToolbar;
    public final Guideline guideline;
    public final ConstraintLayout infoLayout;
    public final TextView primaryInfoTextView;
    public final TextView secondaryInfoTextView;
    /** The same view as rootView, under the name some callers read. */
    public final ConstraintLayout container;
    /** The same view as rootView, under the name some callers read. */
    public final ConstraintLayout rootLayout;
    /** The same view as rootView, under the name some callers read. */
    public final ConstraintLayout dateLayout;

    public FloatingToolbarBinding(ConstraintLayout rootView, ImageView dateImageView, TextView dateTextView, ConstraintLayout floatingToolbar, Guideline guideline, ConstraintLayout infoLayout, TextView primaryInfoTextView, TextView secondaryInfoTextView) {
        this.rootView = rootView;
        this.dateImageView = dateImageView;
        this.dateTextView = dateTextView;
        this.floatingToolbar = floatingToolbar;
        this.guideline = guideline;
        this.infoLayout = infoLayout;
        this.primaryInfoTextView = primaryInfoTextView;
        this.secondaryInfoTextView = secondaryInfoTextView;
        this.container = rootView;
        this.rootLayout = rootView;
        this.dateLayout = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
