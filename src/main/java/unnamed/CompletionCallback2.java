/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package unnamed;

public interface CompletionCallback2 {
    void onComplete();
}
