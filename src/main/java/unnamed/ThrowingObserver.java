package unnamed;

import java.util.Objects;

// Always fails: the value it would pass on is null
public final class ThrowingObserver implements OnSubscribeEmitter {

    public static final ThrowingObserver INSTANCE = new ThrowingObserver();

    @Override
    public final void subscribe(final SubscriptionEmitter emitter) {
        Objects.requireNonNull(emitter);
        // requireNonNull(null) always throws NullPointerException, so the next line is never
        // reached.
        Objects.requireNonNull(null);
        throw null;
    }
}
