/*
 * Holds the ten views of one status-change row of the order messaging list; each field is final,
 * so it is set once in the constructor and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Views of res/layout/list_item_order_messaging_status_change.xml, written by hand from the layout: OrderMessagingAdapter looks
 * the views up and passes them in the order of this constructor.
 */
public final class StatusChangeBinding {
    public final ConstraintLayout root;
    public final View bottomVerticalLineView;
    public final Group changedByGroup;
    public final TextView changedByTitleTextView;
    public final TextView changedByValueTextView;
    public final View circleView;
    public final TextView dateTextView;
    public final ImageView imageView;
    public final TextView statusTextView;
    public final View topVerticalLineView;

    /**
     * Arguments are stored as given, with no null checks. Several parameters share a type (four
     * TextViews, three plain Views), so swapped arguments still compile but bind the wrong view;
     * the argument order must match the field order.
     */
    public StatusChangeBinding(ConstraintLayout root, View bottomVerticalLineView, Group changedByGroup, TextView changedByTitleTextView, TextView changedByValueTextView, View circleView, TextView dateTextView, ImageView imageView, TextView statusTextView, View topVerticalLineView) {
        this.root = root;
        this.bottomVerticalLineView = bottomVerticalLineView;
        this.changedByGroup = changedByGroup;
        this.changedByTitleTextView = changedByTitleTextView;
        this.changedByValueTextView = changedByValueTextView;
        this.circleView = circleView;
        this.dateTextView = dateTextView;
        this.imageView = imageView;
        this.statusTextView = statusTextView;
        this.topVerticalLineView = topVerticalLineView;
    }

    /**
     * Returns the row's top-level view, the same object passed in as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
