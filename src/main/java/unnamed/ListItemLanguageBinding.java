package unnamed;

import android.widget.TextView;

/**
 * Views of res/layout/list_item_language.xml: the row is one TextView, both the root and the label.
 */
public final class ListItemLanguageBinding {
    public final TextView root;
    public final TextView label;

    public ListItemLanguageBinding(TextView root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public TextView getRoot() {
        return root;
    }
}
