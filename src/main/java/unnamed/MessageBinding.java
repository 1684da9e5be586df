/*
 * Holds the thirteen views of one timeline message row as final fields, set once in the
 * constructor and never reassigned, with getRoot handing out the row's top view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of res/layout/list_item_order_messaging_message.xml, written by hand from the layout: OrderMessagingAdapter looks
 * the views up and passes them in the order of this constructor.
 */
public final class MessageBinding {
    /**
     * The row's top view, the one getRoot returns.
     */
    public final ConstraintLayout root;
    public final View bottomVerticalLineView;
    public final Button changeMessageSizeButton;
    public final View circleView;
    public final TextView dateTextView;
    public final ImageView imageView;
    public final TextView messageFromTitleTextView;
    public final TextView messageFromValueTextView;
    public final ConstraintLayout messageLayout;
    public final TextView messagePrivateTextView;
    public final TextView messageTextView;
    public final ConstraintLayout rootLayout;
    public final View topVerticalLineView;

    /**
     * The arguments are stored as given, without null checks, and several share a type (three
     * ConstraintLayouts, three plain Views, five TextViews), so swapping two of them in the call
     * still compiles but binds the wrong views.
     */
    public MessageBinding(ConstraintLayout root, View bottomVerticalLineView, Button changeMessageSizeButton, View circleView, TextView dateTextView, ImageView imageView, TextView messageFromTitleTextView, TextView messageFromValueTextView, ConstraintLayout messageLayout, TextView messagePrivateTextView, TextView messageTextView, ConstraintLayout rootLayout, View topVerticalLineView) {
        this.root = root;
        this.bottomVerticalLineView = bottomVerticalLineView;
        this.changeMessageSizeButton = changeMessageSizeButton;
        this.circleView = circleView;
        this.dateTextView = dateTextView;
        this.imageView = imageView;
        this.messageFromTitleTextView = messageFromTitleTextView;
        this.messageFromValueTextView = messageFromValueTextView;
        this.messageLayout = messageLayout;
        this.messagePrivateTextView = messagePrivateTextView;
        this.messageTextView = messageTextView;
        this.rootLayout = rootLayout;
        this.topVerticalLineView = topVerticalLineView;
    }

    /**
     * Returns the same instance held in root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
