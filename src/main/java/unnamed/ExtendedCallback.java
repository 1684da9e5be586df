/*
 * Interface that adds nothing beyond BaseCallback, so implementers are marked by this type alone.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {
}
