/*
 * Single-method callback through which a failed operation reports its exception.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Exception e);
}
