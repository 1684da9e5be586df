package unnamed;

/**
 * The marker type ShopMarker extends; it has no members (no file names any).
 */
public interface MarkerInterface {
}
