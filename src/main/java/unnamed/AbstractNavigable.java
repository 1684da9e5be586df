/*
 * Base for parcelable items that expose a title and a navigable parent.
 */
package unnamed;

public abstract class AbstractNavigable extends ParcelableBase {
    public abstract String getTitle();

    public abstract AbstractNavigable getParent();
}
