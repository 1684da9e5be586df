/*
 * Holds four lookup tables of views: by integer id, by name, by long key, and from each view to
 * its transition values. All four start empty.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final ArrayMap<String, View> namedViews = new ArrayMap<>();
    public final LongSparseArray<View> viewPool = new LongSparseArray<>(10);
    public final ArrayMap<View, TransitionValues> viewToState = new ArrayMap<>();
}
