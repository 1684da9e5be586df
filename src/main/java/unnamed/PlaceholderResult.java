/*
 * ResultBase subclass with no state of its own and an empty constructor.
 */
package unnamed;

public final class PlaceholderResult extends ResultBase {
    public PlaceholderResult() {
    }
}
