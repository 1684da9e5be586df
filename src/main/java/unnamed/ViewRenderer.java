package unnamed;

import android.view.View;

/** Draws an item into a view at an index (ViewRebindTask renders again later). */
public interface ViewRenderer {
    void render(View view, RenderItem item, int index);
}
