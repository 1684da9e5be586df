/*
 * Iterable whose every iterator() call returns the same shared SharedIterator instance.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {


    @Override
    public final Iterator<Object> iterator() {
        return SharedIterator.INSTANCE;
    }


}
