/*
 * Wraps a list of at most 32 items in a read-only view, rejecting larger lists. ListHolder keeps a
 * non-null parent and offers one shared empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BoundedList {

  public static BoundedList fromList(List<?> items) {
    // Exactly 32 items is accepted and 33 throws. The result is an unmodifiable view, so later
    // changes to the passed list still show through it.
    if (items.size() <= 32) return new BoundedListImpl(Collections.unmodifiableList(items));
    throw new IllegalStateException("Invalid size");
  }

  public abstract List<?> getItems();

  public static final class ListHolder {
    public static final BoundedList EMPTY = BoundedList.fromList(Collections.emptyList());

    public final BoundedList parent;

    public ListHolder(BoundedList parent, BoundedListAccess access) {
      Checks.checkNotNull(parent, "parent");
      this.parent = parent;
    }
  }
}
