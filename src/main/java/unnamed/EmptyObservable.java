package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyObservable extends Flowable<Object> {
    /**
     * One shared instance is enough, since subscribing keeps no per-subscriber state.
     */
    public static final Flowable<Object> EMPTY = new EmptyObservable();

    // subscribers get a subscription but never an item or a terminal event
    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber)
    {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
    }
}
