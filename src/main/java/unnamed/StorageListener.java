/*
 * Listener interface that extends LifecycleCallbacks and declares an empty nested Listener
 * interface.
 */
package unnamed;

public interface StorageListener extends LifecycleCallbacks {
  interface Listener {
  }
}
