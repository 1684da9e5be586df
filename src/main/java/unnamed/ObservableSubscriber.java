/*
 * Subscriber contract that narrows onSubscribe to take a Response subscription.
 */
package unnamed;

public interface ObservableSubscriber<T> extends StreamSubscriber<T> {
    @Override
    void onSubscribe(Response subscription);
}
