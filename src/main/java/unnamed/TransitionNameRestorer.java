/*
 * Runnable that sets transition names on two parallel view lists, giving each source view and each
 * target view the name at the same index in its own name list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class TransitionNameRestorer implements Runnable {
    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    @Override
    public void run() {
        // All four lists must hold at least count items, and the items at index i of each list
        // belong together.
        for (int i = 0; i < this.count; i++) {
            View view  = (View) this.sourceViews.get(i);
            String  sourceName = (String) this.sourceNames.get(i);
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            // The source view is named first, then the matching target view, before moving on to
            // the next index.
            view.setTransitionName(sourceName);
            ((View) this.targetViews.get(i)).setTransitionName((String) this.targetNames.get(i));
        }
    }

    public TransitionNameRestorer(FragmentTransitionBase object, int count, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = count;
        this.sourceViews = arrayList;
        this.sourceNames = arrayList2;
        this.targetViews = arrayList3;
        this.targetNames = arrayList4;
    }
}
