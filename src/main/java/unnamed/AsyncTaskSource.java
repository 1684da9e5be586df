/*
 * Abstract contract: subscribe for User results, clear, and obtain a label task.
 */
package unnamed;

public abstract class AsyncTaskSource {
    public abstract void subscribe(FirstTaskCallback<User> asyncTaskSubscriber);
    public abstract void clear();
    public abstract Task2<String> getLabel();
}
