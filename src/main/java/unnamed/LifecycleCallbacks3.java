/*
 * A pair of no-argument start and stop callbacks for implementers to receive.
 */
package unnamed;

public interface LifecycleCallbacks3 {
    void onStart();
    void onStop();
}
