/*
 * After each global layout pass, compares the editor's measured height with the tracker's last
 * recorded height and stores whether they differ.
 */
package unnamed;

import android.view.ViewTreeObserver;

import net.zalroren.richtexteditor.android.RichTextEditor;

public final class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditorHeightTracker holder;
    public final RichTextEditor editor;

    public EditorLayoutListener(EditorHeightTracker holder, RichTextEditor editor) {
        this.holder = holder;
        this.editor = editor;
    }

    @Override
    public final void onGlobalLayout() {
        // For example, last 300 and measured 320 sets true, while measured 300 sets false; the new
        // height itself is not recorded here.
        holder.setHasEditorHeightChanged(editor.getMeasuredHeight() != holder.getLastEditorHeight());
    }
}
