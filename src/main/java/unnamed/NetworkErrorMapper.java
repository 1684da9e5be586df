/*
 * Used as an onErrorResumeNext function: get() casts the one shared instance to whatever element
 * type the stream has, and apply fails the stream again with the mapped exception. The checks run
 * from most to least specific. Every narrower IOException, including NoNetworkException,
 * SocketTimeoutException and ConnectException, must be tested before the plain IOException check,
 * or it would be reported as "unknown".
 */
package unnamed;

import com.google.gson.JsonParseException;
import com.melvirix.network.rest.servers.store.components.NetworkException;

import java.io.InterruptedIOException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Turns an error of the store call itself (transport, HTTP status, unreadable body) into a NetworkException whose
 * reason AppUtils.getNetworkErrorResId knows: unknown_host, no_internet, timeout, http, invalid_response, unknown.
 */
public final class NetworkErrorMapper implements Function<Throwable, SingleSource<?>> {
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Function<Throwable, SingleSource<? extends T>> get() {
        return (Function) INSTANCE;
    }

    @Override
    public SingleSource<?> apply(Throwable throwable) {
        return Single.error(toNetworkException(throwable));
    }

    public static Throwable toNetworkException(Throwable throwable) {
        // An error that was already mapped passes through unchanged, so mapping it twice is
        // harmless.
        if (throwable instanceof NetworkException) {
            return throwable;
        }
        if (throwable instanceof NetworkInterceptor.NoNetworkException) {
            // The interceptor's carrier is unwrapped to the NetworkException it holds.
            return ((NetworkInterceptor.NoNetworkException) throwable).networkException;
        }
        if (throwable instanceof HttpException) {
            HttpException http = (HttpException) throwable;
            retrofit2.Response<?> response = http.response();
            // Without a response the URL is empty; otherwise it is the URL of the request that got
            // the error status.
            String url = response == null ? "" : response.raw().request().url().toString();
            // The detail joins the status code and message, e.g. code 404 and message "Not Found"
            // give "404 Not Found".
            return new NetworkException(url, NetworkException.Type.HTTP, "http",
                    http.code() + " " + http.message(), throwable);
        }
        if (throwable instanceof UnknownHostException) {
            return new NetworkException("", NetworkException.Type.NETWORK, "unknown_host", throwable.getMessage(), throwable);
        }
        // SocketTimeoutException is itself an InterruptedIOException; both count as a timeout.
        if (throwable instanceof SocketTimeoutException || throwable instanceof InterruptedIOException) {
            return new NetworkException("", NetworkException.Type.NETWORK, "timeout", throwable.getMessage(), throwable);
        }
        if (throwable instanceof ConnectException) {
            return new NetworkException("", NetworkException.Type.NETWORK, "no_internet", throwable.getMessage(), throwable);
        }
        // Gson reports a body of the wrong shape as JsonParseException or IllegalStateException;
        // both count as a server fault, not a network one.
        if (throwable instanceof JsonParseException || throwable instanceof IllegalStateException) {
            return new NetworkException("", NetworkException.Type.SERVER, "invalid_response", throwable.getMessage(), throwable);
        }
        if (throwable instanceof IOException) {
            return new NetworkException("", NetworkException.Type.NETWORK, "unknown", throwable.getMessage(), throwable);
        }
        // Anything that is neither HTTP, transport nor parse related ends with type UNKNOWN.
        return new NetworkException("", NetworkException.Type.UNKNOWN, "unknown", throwable.getMessage(), throwable);
    }
}
