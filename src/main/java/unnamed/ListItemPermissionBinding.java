package unnamed;

import android.widget.TextView;

/**
 * Views of res/layout/list_item_permission.xml, written by hand from the layout: its root is the row's one
 * TextView (PermissionAdapter builds it).
 */
public final class ListItemPermissionBinding {
    public final TextView root;
    public final TextView text;

    public ListItemPermissionBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public TextView getRoot() {
        return root;
    }
}
