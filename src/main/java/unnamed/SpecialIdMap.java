/*
 * Map preloaded with three integer keys whose values are null, so containsKey finds them while get
 * returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class SpecialIdMap extends HashMap<Integer, Set<Integer>> {

    public SpecialIdMap() {
        super();

        // Keys registered without an associated set
        this.put(102, null);
        this.put(190, null);
        this.put(412, null);

    }
}
