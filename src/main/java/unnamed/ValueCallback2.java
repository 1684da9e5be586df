/*
 * Callback that receives one record per event through onEvent.
 */
package unnamed;

public interface ValueCallback2 {
    void onEvent(SimpleRecord simpleRecord);
}
