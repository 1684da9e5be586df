/*
 * Performs a reverse lookup in the map for every view, scanning the entries one by one, so the
 * cost grows with the number of views times the number of entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// Gives each view the key whose mapped value is its current transition name, or null if none matches.
public class TransitionNameRestorer2 implements Runnable {
    public final ArrayList views;
    public final Map nameMap;

    @Override
    public void run() {
        int viewsSize = this.views.size();
        for (int i = 0; i < viewsSize; i++) {
            View view = (View) this.views.get(i);
            String transitionName = view.getTransitionName();
            // Views without a transition name are left untouched rather than set to null.
            if (transitionName != null) {
                String str = null;
                Iterator iterator = this.nameMap.entrySet().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // The first entry in map iteration order wins when several share the
                        // value. Example: with the map "a"→"b", the name "b" becomes "a", and the
                        // name "c" becomes null.
                        if (transitionName.equals(entry.getValue())) {
                            str = (String) entry.getKey();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                view.setTransitionName(str);
            }
        }
    }

    public TransitionNameRestorer2(FragmentTransitionBase fragmentTransitionBase, ArrayList arrayList, Map map) {
        this.views = arrayList;
        this.nameMap = map;
    }


}
