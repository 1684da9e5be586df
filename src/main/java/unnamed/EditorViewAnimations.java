package unnamed;

import android.view.View;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

/**
 * Showing, hiding and placing a CommandsView: it opens on the editor's side of the toolbar (above
 * a toolbar under the editor, else below it) with a short fade.
 */
public final class EditorViewAnimations {
    public static final long DURATION = 150L;

    private EditorViewAnimations() {
    }

    /** Whether the view is shown. */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Closes the view: it fades out and is gone. */
    public static void hide(final CommandsView view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    /** Opens the laid-out view at its place next to the toolbar and fades it in. */
    public static void show(CommandsView view) {
        RichTextEditor editor = view.getEditor();
        EditorToolbar toolbar = view.getToolbar();
        if (editor != null && toolbar != null) {
            view.setY(shouldShowAbove(view, editor, toolbar)
                    ? calculateTop(editor, toolbar) - view.getMeasuredHeight() : toolbar.getBottom());
        }
        view.animate().cancel();
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    /** A toolbar at or under the middle of the editor gets its views above it. */
    public static boolean shouldShowAbove(EditorToolbarHost host, RichTextEditor editor, EditorToolbar toolbar) {
        int[] editorLocation = new int[2];
        int[] toolbarLocation = new int[2];
        editor.getLocationInWindow(editorLocation);
        toolbar.getLocationInWindow(toolbarLocation);
        return toolbarLocation[1] >= editorLocation[1] + editor.getMeasuredHeight() / 2;
    }

    /**
     * Where the toolbar's top lies in the editor's content (the coordinates of the editor's child
     * views), not below the editor's visible bottom.
     */
    public static float calculateTop(RichTextEditor editor, EditorToolbar toolbar) {
        int[] editorLocation = new int[2];
        int[] toolbarLocation = new int[2];
        editor.getLocationInWindow(editorLocation);
        toolbar.getLocationInWindow(toolbarLocation);
        int top = Math.min(toolbarLocation[1] - editorLocation[1], editor.getMeasuredHeight());
        return top + editor.getScrollY();
    }
}
