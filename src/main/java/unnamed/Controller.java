/*
 * Contract for a component that tracks KeyPath2 items under a VersionedKeyIndex configuration,
 * notifies a listener and reports a duration.
 */
package unnamed;

public interface Controller {
    void addItem(KeyPath2 keyPath);

    void removeItem(KeyPath2 keyPath);

    void setConfig(VersionedKeyIndex keyPathList);

    void setListener(ControllerListener listener);

    void start();

    void onExit(KeyPath2 keyPath);

    void onEnter(KeyPath2 keyPath);

    void clear();

    long getDuration();
}
