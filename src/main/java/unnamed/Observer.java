/*
 * Single-method callback interface that receives each value passed to onNext.
 */
package unnamed;

public interface Observer<T> {
    void onNext(T value);
}
