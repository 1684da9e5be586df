/*
 * No-op StorageListener base, so subclasses override only the callbacks they need.
 */
package unnamed;

public class LifecycleAdapter implements StorageListener {

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
