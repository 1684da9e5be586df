/*
 * Callback with one method that receives a single result of type T.
 */
package unnamed;

public interface ResultCallback8<T> {
   void onResult(T result);
}
