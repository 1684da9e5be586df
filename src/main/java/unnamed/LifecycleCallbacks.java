/*
 * Callbacks for the pause, resume and destroy lifecycle events of an owner.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDestroy();

    void onPause();

    void onResume();
}
