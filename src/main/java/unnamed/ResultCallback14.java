/*
 * Callback that receives either a successful value or the error that ended the operation.
 */
package unnamed;

public interface ResultCallback14<V> {
    void onError(Throwable th);

    void onSuccess(V v);
}
