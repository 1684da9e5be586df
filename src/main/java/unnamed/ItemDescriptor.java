package unnamed;

/**
 * Read-only view of an item's count, status and enabled flag.
 */
public interface ItemDescriptor {

    int getCount();

    l59 getStatus();

    boolean isEnabled();
}
