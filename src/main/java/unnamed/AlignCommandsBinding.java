/*
 * Holds the root LinearLayout and the EditorToolbar inside it, both passed in already found.
 */
package unnamed;

import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

/** Views of grouped_allign_commands_command_view (AlignCommandsView): the root and its toolbar of commands. */
public final class AlignCommandsBinding {
    public final LinearLayout rootView;
    public final EditorToolbar alignCommandsToolbar;

    /**
     * Both views are stored as given, without null checks.
     */
    public AlignCommandsBinding(LinearLayout rootView, EditorToolbar alignCommandsToolbar) {
        this.rootView = rootView;
        this.alignCommandsToolbar = alignCommandsToolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
