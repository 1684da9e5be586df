/*
 * Global layout listener for one EditorToolbar. It compares the toolbar's visibility with the
 * value stored at the previous layout. On a change from shown to hidden, it closes the toolbar's
 * command views and then each of its search views.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.Iterator;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;
import net.zalroren.richtexteditor.android.toolbar.SearchView;

public final class EditorToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The observed toolbar. Its shownAtLastLayout field carries the state from one layout pass to
     * the next.
     */
    public final EditorToolbar p;
    public EditorToolbarLayoutListener(EditorToolbar editorToolbar) {
        this.p = editorToolbar;
    }

    @Override
    public final void onGlobalLayout() {
        // In the check below, shownAtLastLayout is reassigned only when it differs from isShown().
        // A change to shown is just recorded, and repeated layouts while hidden close nothing
        // again.
        EditorToolbar toolbar = this.p;
        // react only when the toolbar has just become hidden
        if ((toolbar.isShown() != toolbar.shownAtLastLayout) && !(toolbar.shownAtLastLayout = toolbar.isShown())) {
            toolbar.closeCommandViews();
            Iterator<SearchView> it = toolbar.searchViews.iterator();
            while (it.hasNext()) {
                SearchView next = it.next();
                next.close();
            }
        }
    }
}
