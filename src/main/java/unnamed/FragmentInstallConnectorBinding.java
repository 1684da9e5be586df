/*
 * Keeps five view references, root first, as final fields set only by the constructor; with no
 * inflate or bind method here, the caller looks the views up and passes them in parameter order,
 * and nothing checks them for null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

/**
 * Views of res/layout/fragment_install_connector.xml; InstallConnectorFragment looks them up.
 */
public final class FragmentInstallConnectorBinding {
    public final ScrollView root;
    public final TextView helpTextView;
    public final TextView messageTextView;
    public final ImageView placeholderImageView;
    public final Space space;

    public FragmentInstallConnectorBinding(ScrollView root, TextView helpTextView, TextView messageTextView,
                                           ImageView placeholderImageView, Space space) {
        this.root = root;
        this.helpTextView = helpTextView;
        this.messageTextView = messageTextView;
        this.placeholderImageView = placeholderImageView;
        this.space = space;
    }
}
