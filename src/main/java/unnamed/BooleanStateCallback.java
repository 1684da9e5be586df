/*
 * Callback with one method, which is passed a single boolean.
 */
package unnamed;

public interface BooleanStateCallback {
    void onStateChanged(boolean z);
}
