/*
 * Iterable source with no entries. Its shared EMPTY instance yields an iterator whose hasNext is
 * always false.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable2 extends IterableSource {
    public static final IterableSource EMPTY = new EmptyIterable2();

    @Override
    public Iterator<TagMetadataCheck> entries() {
        return Collections.<TagMetadataCheck>emptySet().iterator();
    }
}
