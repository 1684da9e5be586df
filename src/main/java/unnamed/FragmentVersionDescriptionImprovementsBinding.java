/*
 * Holds the improvements page's scroll root, hint text and improvements text, stored as given,
 * with no lookup or checks of its own.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of res/layout/fragment_version_description_improvements.xml; VersionDescriptionImprovementsFragment looks
 * them up and builds the binding.
 */
public final class FragmentVersionDescriptionImprovementsBinding {
    public final NestedScrollView root;
    public final TextView improvementsHintTextView;
    public final TextView improvementsTextView;

    /**
     * A null argument is kept in its field as is and fails only when that field is first used.
     */
    public FragmentVersionDescriptionImprovementsBinding(NestedScrollView root, TextView improvementsHintTextView, TextView improvementsTextView) {
        this.root = root;
        this.improvementsHintTextView = improvementsHintTextView;
        this.improvementsTextView = improvementsTextView;
    }
}
