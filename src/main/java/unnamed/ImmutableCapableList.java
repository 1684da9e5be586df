package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Represents a {@link List} that can be made immutable.
 */
public interface ImmutableCapableList<E> extends List<E>, RandomAccess {
    /**
     * These lists are RandomAccess, so callers may index them directly.
     */
    void makeImmutable();

    boolean isMutable();

    ImmutableCapableList<E> mutableCopyWithCapacity(final int capacity);
}
