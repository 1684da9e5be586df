package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

/**
 * A view shown over the rich text editor next to the editor's toolbar (a CommandsView): it keeps
 * the editor height it was last placed for, so ToolbarPositionListener moves it only when that
 * height changes (the keyboard opens or closes).
 */
public interface EditorToolbarHost {
    RichTextEditor getEditor();

    EditorToolbar getToolbar();

    int getLastEditorHeight();

    void setLastEditorHeight(int height);
}
