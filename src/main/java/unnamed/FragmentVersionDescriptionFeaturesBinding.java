/*
 * Holds the features page's scroll root, hint text and features text, stored as given, with no
 * lookup or checks of its own.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of res/layout/fragment_version_description_features.xml; VersionDescriptionFeaturesFragment looks
 * them up and builds the binding.
 */
public final class FragmentVersionDescriptionFeaturesBinding {
    public final NestedScrollView root;
    public final TextView featuresHintTextView;
    public final TextView featuresTextView;

    /**
     * A null argument is kept in its field as is and fails only when the field is used.
     */
    public FragmentVersionDescriptionFeaturesBinding(NestedScrollView root, TextView featuresHintTextView, TextView featuresTextView) {
        this.root = root;
        this.featuresHintTextView = featuresHintTextView;
        this.featuresTextView = featuresTextView;
    }
}
