package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Views of the drawer's header include (R.id.layoutNavigationHeader): the app label and logo, and
 * the selected connection (name, url, user, security icon) or a placeholder group. The drawer code
 * reads the root as contentContainer and the name as connectionNameTextView.
 */
public final class LayoutNavigationHeaderBinding {
    public final ConstraintLayout rootView;
    public final TextView appNameTextView;
    public final TextView cartNameTextView;
    public final Group contentGroup;
    public final ConstraintLayout labelLayout;
    public final ImageView logoImageView;
    public final TextView nameTextView;
    public final ConstraintLayout layoutNavigationHeader;
    public final Group placeholderGroup;
    public final ImageView securityImageView;
    public final TextView urlTextView;
    public final TextView userNameTextView;
    /** The same view as rootView, under the name some callers read. */
    public final ConstraintLayout contentContainer;
    /** The same view as nameTextView, under the name some callers read. */
    public final TextView connectionNameTextView;

    public LayoutNavigationHeaderBinding(ConstraintLayout rootView, TextView appNameTextView, TextView cartNameTextView, Group contentGroup, ConstraintLayout labelLayout, ImageView logoImageView, TextView nameTextView, ConstraintLayout layoutNavigationHeader, Group placeholderGroup, ImageView securityImageView, TextView urlTextView, TextView userNameTextView) {
        this.rootView = rootView;
        this.appNameTextView = appNameTextView;
        this.cartNameTextView = cartNameTextView;
        this.contentGroup = contentGroup;
        this.labelLayout = labelLayout;
        this.logoImageView = logoImageView;
        this.nameTextView = nameTextView;
        this.layoutNavigationHeader = layoutNavigationHeader;
        this.placeholderGroup = placeholderGroup;
        this.securityImageView = securityImageView;
        this.urlTextView = urlTextView;
        this.userNameTextView = userNameTextView;
        this.contentContainer = rootView;
        this.connectionNameTextView = nameTextView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
