/*
 * Holds the root layout and the commands toolbar exactly as the constructor receives them; nothing
 * is looked up here, and getRoot returns the stored root.
 */
package unnamed;

import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

/** Views of grouped_insert_commands_command_view (GroupedInsertCommandsView): the root and its toolbar of commands. */
public final class GroupedInsertCommandsBinding {
    public final LinearLayout rootView;
    /**
     * Toolbar that shows the insert commands.
     */
    public final EditorToolbar insertCommandsToolbar;

    public GroupedInsertCommandsBinding(LinearLayout rootView, EditorToolbar insertCommandsToolbar) {
        this.rootView = rootView;
        this.insertCommandsToolbar = insertCommandsToolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
