/*
 * Single-method callback handed a Task2 whose result type it shares.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(Task2<TResult> task);
}
