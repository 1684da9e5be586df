/*
 * Shared single instances of f8a and g8a, exposed as an Iterator and an Iterable.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator<Object> EMPTY_ITERATOR = new f8a();
    public static final Iterable<Object> EMPTY_ITERABLE = new g8a();
}
