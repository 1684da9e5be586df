/*
 * Renames each view in the list by looking up its current transition name in the map and setting
 * the mapped value. A name that is absent from the map leaves the view with a null transition
 * name. The first constructor argument is not kept.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class TransitionNameRestorer3 implements Runnable {
    public final Map names;
    public final ArrayList views;

    public TransitionNameRestorer3(FragmentTransitionBase fragmentTransitionBase, ArrayList arrayList, Map map) {
        this.views = arrayList;
        this.names = map;
    }

    @Override
    public void run() {
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.views.get(i);
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
            String transitionName = view.getTransitionName();
            view.setTransitionName((String) this.names.get(transitionName));
        }
    }
}
