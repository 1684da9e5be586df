/*
 * Callback that receives a single String value.
 */
package unnamed;

public interface StringCallback4 {
    void onValue(String value);
}
