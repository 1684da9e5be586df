/*
 * Callback contract with one method, invoked with the changed data.
 */
package unnamed;

public interface IDataObserver {
    void onDataChanged(ObservedData data);
}
