/*
 * Callback receiving start, success with a typed result, or error notifications.
 */
package unnamed;

public interface ResultCallback<RESULT> {
    void onError(ErrorResult errorResult);

    void onStart();

    void onSuccess(RESULT result);
}
