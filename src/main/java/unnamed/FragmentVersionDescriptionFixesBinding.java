/*
 * Holds the fixes page's scroll root, hint text and fixes text, stored as given, with no lookup or
 * checks of its own.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of res/layout/fragment_version_description_fixes.xml; VersionDescriptionFixesFragment looks
 * them up and builds the binding.
 */
public final class FragmentVersionDescriptionFixesBinding {
    public final NestedScrollView root;
    public final TextView fixesHintTextView;
    public final TextView fixesTextView;

    /**
     * A null argument is kept in its field as is and fails only when the field is used.
     */
    public FragmentVersionDescriptionFixesBinding(NestedScrollView root, TextView fixesHintTextView, TextView fixesTextView) {
        this.root = root;
        this.fixesHintTextView = fixesHintTextView;
        this.fixesTextView = fixesTextView;
    }
}
