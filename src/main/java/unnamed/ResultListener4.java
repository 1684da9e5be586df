/*
 * Deprecated callback that receives a ResultHolder of T.
 */
package unnamed;

@Deprecated
public interface ResultListener4<T> {
    void onResult(ResultHolder<T> result);
}
