/*
 * Layout listener that moves a toolbar host view whenever the editor's measured height differs
 * from the last height it recorded.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final EditorToolbarHost toolbarHost;

  public final RichTextEditor editor;

  @Override
  public final void onGlobalLayout() {
    // The stored height is updated before the checks below. If the host is not a View, or has no
    // editor or toolbar, the next pass at the same height does not retry. The compared height
    // comes from the constructor's editor, while placement uses the host's own editor.
    if (this.toolbarHost.getLastEditorHeight() != this.editor.getMeasuredHeight()) {
      this.toolbarHost.setLastEditorHeight(this.editor.getMeasuredHeight());
      EditorToolbarHost toolbarHost = this.toolbarHost;
      Intrinsics.checkParameterIsNotNull(toolbarHost, "$this$updatePosition");
      View view = (View) (!(toolbarHost instanceof View) ? null : toolbarHost);
      if (view != null) {

        RichTextEditor editor = toolbarHost.getEditor();
        if (editor != null) {

          EditorToolbar toolbar = toolbarHost.getToolbar();
          if (toolbar != null) {

            // When shown above, the host's own height is subtracted so that its bottom edge sits
            // at calculateTop. Otherwise its top sits at the toolbar's bottom.
            view.setY(

                EditorViewAnimations.shouldShowAbove(toolbarHost, editor, toolbar) ?
                    EditorViewAnimations.calculateTop(editor, toolbar) - ((View) toolbarHost).getMeasuredHeight() : toolbar.getBottom());

          }
        }
      }
    }
  }

  public ToolbarPositionListener(RichTextEditor richTextEditor, EditorToolbarHost toolbarDelegate) {
    this.editor = richTextEditor;
    this.toolbarHost = toolbarDelegate;
  }
}
