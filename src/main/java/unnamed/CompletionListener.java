/*
 * Status callback that is also told, with no arguments, when work completes.
 */
package unnamed;

public interface CompletionListener extends StatusCallback {
    void onCompleted();
}
