/*
 * Holds the scroll view and message view of a simple dialog layout. The constructor also takes a
 * cancel button, an icon and a space but does not store them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

public final class SimpleDialogBinding {
    public final ScrollView scrollView;
    public final TextView messageView;

    public SimpleDialogBinding(ScrollView scrollView, TextView messageView, TextView cancelButton, ImageView iconView, Space space) {
        this.scrollView = scrollView;
        this.messageView = messageView;
    }
}
