package unnamed;

/**
 * Follows the rich text editor's height (EditorLayoutListener): whether it changed since the view
 * was last placed, so a view about to be shown waits for the next layout first.
 */
public interface EditorHeightTracker {
    int getLastEditorHeight();

    void setHasEditorHeightChanged(boolean changed);
}
