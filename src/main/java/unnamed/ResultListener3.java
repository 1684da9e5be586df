/*
 * Single-method callback that hands a ListenerResult to its implementer.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(ListenerResult result);
}
