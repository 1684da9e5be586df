/*
 * Callbacks a stream subscriber receives: a Disposable on subscription, each item, an error, and
 * completion.
 */
package unnamed;

public interface ReactiveSubscriber<T> {
    void onSubscribe(Disposable sub);

    void onNext(T item);

    void onError(Throwable t);

    public void onComplete();

}
