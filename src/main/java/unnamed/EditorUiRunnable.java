package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;

/** Once the editor page has loaded: puts the HTML that was set before into it. */
public final class EditorUiRunnable implements Runnable {
    public final RichTextEditor editor;

    public EditorUiRunnable(RichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.applyPendingHtml();
    }
}
