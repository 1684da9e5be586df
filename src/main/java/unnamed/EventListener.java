/*
 * Receives six kinds of notifications: progress, named ranges, loads, selection adds and removes,
 * and state changes.
 */
package unnamed;

public interface EventListener {
    void onProgress(int state, long first, long second);

    void onRange(String name, long first, long second);

    void onLoad(LoadInfo info);

    void onSelect(SelectionInfo selection);

    void onRemove(SelectionInfo selection);

    void onState(int state);
}
