package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;

/**
 * Callback that receives the editor.
 */
public interface EditorInitializer {
    /**
     * Receives the RichTextEditor that this callback should set up.
     */
    void onEditorReady(RichTextEditor editor);
}
