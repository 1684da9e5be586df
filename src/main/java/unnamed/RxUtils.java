package unnamed;

import io.reactivex.Single;

/**
 * Small Rx helpers the screens share.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * A Single that hands out the given value, as read when this is called, to every subscriber.
     */
    public static <T> Single<T> toSingle(T value) {
        return Single.just(value);
    }
}
