/*
 * Wraps a source iterator through TransformingIterator and keeps an ObjectFunction in mapper.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator extends TransformingIterator {
    public final ObjectFunction mapper;

    public MappingIterator(Iterator it, ObjectFunction objectFunction) {
        super(it);
        this.mapper = objectFunction;
    }
}
