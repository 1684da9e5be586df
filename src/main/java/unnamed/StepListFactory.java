/*
 * Builds the step list for a parent path. The first step is a plb when a mask is set and an slb
 * otherwise, and both share the remote document cache and index manager. A tlb step follows only
 * when the key list is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StepListFactory {
    public final fmb remoteDocumentCache;
    public final ilb mask;
    public final List<jlb> keys;

    public StepListFactory(fmb remoteDocumentCache, ilb mask, List<jlb> keys) {
        this.remoteDocumentCache = remoteDocumentCache;
        this.mask = mask;
        this.keys = keys;
    }

    public List<klb> createSteps(xkb parentPath, qlb indexManager) {
        List<klb> steps = new ArrayList<>();

        if (mask != null) {
            steps.add(new plb(parentPath, remoteDocumentCache, mask, indexManager));
        } else {
            steps.add(new slb(parentPath, remoteDocumentCache, indexManager));
        }

        // keys must be non-null; an empty list yields a one-element step list.
        if (!keys.isEmpty()) {
            steps.add(new tlb(parentPath, keys));
        }
        return steps;
    }
}
