/*
 * Minimal collection contract: an emptiness test, a view of the values, and adding one element.
 */
package unnamed;

import java.util.Collection;

public interface Bag<T> {

    boolean isEmpty();

    Collection<T> values();

    void add(T element);

}
