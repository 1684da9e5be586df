package unnamed;

import com.melvirix.network.rest.servers.store.components.NetworkException;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

/**
 * retryWhen handler of RestCallWithTokenRetry: a call refused with reason bad_token gets a new token (the refresh
 * function, FetchTokenAction by default) and is sent again; any other error, or a failed refresh, ends the call.
 */
public final class BadTokenHandlingFunc implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final String BAD_TOKEN = "bad_token";

    public final Function0<? extends Completable> refreshTokenFunc;

    public BadTokenHandlingFunc(Function0<? extends Completable> refreshTokenFunc) {
        this.refreshTokenFunc = refreshTokenFunc;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (error instanceof NetworkException && BAD_TOKEN.equals(((NetworkException) error).reason)) {
                return refreshTokenFunc.invoke().andThen(Flowable.just(Boolean.TRUE));
            }
            return Flowable.error(error);
        });
    }
}
