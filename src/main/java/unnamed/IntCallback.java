/*
 * Callback with one method that receives a single int code.
 */
package unnamed;

public interface IntCallback {

    void onCode(int code);
}
