/*
 * Plain holder for an editor's views: the LinearLayout container and two EditorToolbar instances,
 * a primary and a secondary one. All are fixed at construction.
 */
package unnamed;

import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

public final class EditorToolbarViews {

    public final LinearLayout container;

    public final EditorToolbar toolbar;

    public final EditorToolbar secondaryToolbar;

    public EditorToolbarViews(LinearLayout linearLayout, EditorToolbar editorToolbar,
                       EditorToolbar editorToolbar2) {
        this.container = linearLayout;
        this.toolbar = editorToolbar;
        this.secondaryToolbar = editorToolbar2;
    }

}
