/*
 * Holds the scroll-view root and the two text views of the version notes layout in public final
 * fields, so callers reach them directly.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Views of res/layout/fragment_version_description_notes.xml; VersionDescriptionNotesFragment looks
 * them up and builds the binding.
 */
public final class FragmentVersionDescriptionNotesBinding {
    public final NestedScrollView root;
    public final TextView notesHintTextView;
    public final TextView notesTextView;

    /**
     * The constructor stores its arguments as given and checks none of them for null.
     */
    public FragmentVersionDescriptionNotesBinding(NestedScrollView root, TextView notesHintTextView, TextView notesTextView) {
        this.root = root;
        this.notesHintTextView = notesHintTextView;
        this.notesTextView = notesTextView;
    }
}
