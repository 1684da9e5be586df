/*
 * Random-access list that can be frozen, report whether it is frozen, and be sliced from an
 * offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FrozenList<E> extends List<E>, RandomAccess {
    FrozenList<E> slice(int offset);

    void freeze();

    boolean isFrozen();
}
