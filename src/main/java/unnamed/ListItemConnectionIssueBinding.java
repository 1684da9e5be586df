/*
 * Holds the root and three child views of one issue row. The constructor stores what it is given
 * without any lookup or null check, so the caller must already have found the views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of list_item_connection_issue (a row of the connection issues dialog). */
public final class ListItemConnectionIssueBinding {
    public final ConstraintLayout rootView;
    public final ImageView issueImage;
    public final TextView message;
    public final ImageView solveImage;

    public ListItemConnectionIssueBinding(ConstraintLayout rootView, ImageView issueImage, TextView message, ImageView solveImage) {
        this.rootView = rootView;
        this.issueImage = issueImage;
        this.message = message;
        this.solveImage = solveImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
