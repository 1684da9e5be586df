/*
 * Wraps a Flowable source and passes its items downstream only while the downstream has
 * outstanding demand, which is counted in the subscriber's AtomicLong. An item that arrives with
 * no demand goes to the onNext consumer instead, which here is this class's empty accept, so that
 * item is dropped. Terminal signals reach the downstream at most once, guarded by the done flag.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class DoOnNextFlowable<T> extends SourceOperator<T, T> implements Consumer<T> {

  public final Consumer<? super T> onNextConsumer = this;

  public DoOnNextFlowable(Flowable<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new DoOnNextSubscriber<>(s, onNextConsumer));
  }

  @Override
  public void accept(T t) {
    // Intentionally empty
  }

  public static final class DoOnNextSubscriber<T> extends AtomicLong
      implements FlowableSubscriber<T>, Subscription {

    public final Subscriber<? super T> downstream;
    public final Consumer<? super T> onNextAction;
    public Subscription upstream;
    public boolean done;

    public DoOnNextSubscriber(Subscriber<? super T> downstream,
        Consumer<? super T> onNextAction) {
      this.downstream = downstream;
      this.onNextAction = onNextAction;
    }

    @Override
    public void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
        this.upstream = s;
        downstream.onSubscribe(this);
        // Upstream is asked for everything at once, while downstream demand is tracked separately
        // by request and produced, so the source is never held back by it.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      if (get() != 0L) {
        downstream.onNext(t);
        RxHelpers.produced(this, 1);
      } else {
        Throwable throwable = null;
        try {
          onNextAction.accept(t);
        } catch (Throwable ex) {
          RxHelpers.throwIfFatal(ex);
          // Upstream is cancelled before onError, so no further items arrive after the failure.
          upstream.cancel();
          throwable = ex;
        }
        if (throwable != null) {
          onError(throwable);
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        // An error after termination is not sent downstream a second time but handed to
        // CollectionUtils.onError.
        CollectionUtils.onError(t);
        return;
      }
      done = true;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      downstream.onComplete();
    }

    @Override
    public void request(long n) {
      if (SubscriptionHelper.validate(n)) {
        RxHelpers.add(this, n);
      }
    }

    @Override
    public void cancel() {
      upstream.cancel();
    }
  }
}
