/*
 * Toggles a message row between its short and full text when the row's size button is clicked, and
 * animates the change. The constructor captures the row's root layout, its view holder, the
 * message text, the button and a label view, and onClick passes all of them to the holder's
 * applyExpansion.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionManager;

public final class MessageSizeClickListener implements View.OnClickListener {
    public final ViewGroup rootLayout;
    public final OrderMessagingAdapter.MessageViewHolder owner;
    public final TextView textView;
    public final Button changeMessageSizeButton;
    public final TextView labelView;

    public MessageSizeClickListener(ViewGroup viewGroup, OrderMessagingAdapter.MessageViewHolder messageViewHolder, TextView textView, Button button, TextView textView2) {
        this.rootLayout = viewGroup;
        this.owner = messageViewHolder;
        this.textView = textView;
        this.changeMessageSizeButton = button;
        this.labelView = textView2;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = this.rootLayout;
        OrderMessagingAdapter.MessageViewHolder messageViewHolder = this.owner;
        TextView textView = this.textView;
        Button button = this.changeMessageSizeButton;
        TextView textView2 = this.labelView;
        Intrinsics.checkNotNullParameter(viewGroup, "$rootLayout");
        Intrinsics.checkNotNullParameter(messageViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(button, "$changeMessageSizeButton");
        Intrinsics.checkNotNullParameter(textView2, "$this_apply");
        // The transition starts on the root's parent rather than the root, so both the root's
        // resize and any shift of its siblings animate. It has to begin before applyExpansion so
        // the starting layout is captured, and a root with no ViewGroup parent changes without
        // animation.
        ViewParent parent = viewGroup.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        ViewGroup viewGroup2 = group;
        if (viewGroup2 != null) {
            TransitionManager.beginDelayedTransition(viewGroup2);
        }
        // The flag is true when the label currently has no ellipsize set.
        messageViewHolder.applyExpansion(textView, button, textView2.getEllipsize() == null);
    }
}
