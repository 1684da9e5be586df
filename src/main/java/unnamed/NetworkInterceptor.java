package unnamed;

import com.melvirix.network.rest.servers.store.components.NetworkException;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Refuses a store call before it is sent when the device has no network (reason "no_internet"), so the user gets that
 * reason rather than a connect failure.
 */
public final class NetworkInterceptor implements Interceptor {
    public final Function0<Boolean> isNetworkAvailable;

    public NetworkInterceptor(Function0<Boolean> isNetworkAvailable) {
        this.isNetworkAvailable = isNetworkAvailable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkAvailable.invoke()) {
            throw new NoNetworkException(new NetworkException(request.url().toString(),
                    NetworkException.Type.NETWORK, "no_internet", null, null));
        }
        return chain.proceed(request);
    }

    /** OkHttp lets an interceptor throw only IOExceptions: this one carries the NetworkException out. */
    public static final class NoNetworkException extends IOException {
        public final NetworkException networkException;

        public NoNetworkException(NetworkException networkException) {
            super("no_internet");
            this.networkException = networkException;
        }
    }
}
