/*
 * Declares a final subclass that adds nothing to ArrayTypeAdapterBase.
 */
package unnamed;

public final class ArrayTypeAdapter extends ArrayTypeAdapterBase {
}
