/*
 * Client call bound to one Api, whose super constructor gets a fixed text about connectionless
 * clients. Its execute does not run the request itself: it wraps the request in an ApiCallWrapper,
 * pairs it with the manager's current call generation and the api in a QueuedApiCall, and sends
 * that as a message to the manager's handler. The request is returned at once, before the handler
 * processes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class UnsupportedConnectionlessCall<O extends GoogleApi.Options> extends ClientCall {
    public final Api<O> api;

    public UnsupportedConnectionlessCall(Api<O> api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override
    public final <A extends GoogleApi.Client, T extends BaseRequest<? extends StatusResult, A>> T execute(T t) {
        Api<O> api = this.api;
        // A null api fails with NullPointerException before anything is queued.
        Objects.requireNonNull(api);
        t.k = t.k || BasePendingResult.a.get().booleanValue();
        ApiManager manager = api.manager;
        ApiCallWrapper wrapper = new ApiCallWrapper<>(1, t);
        Handler handler = manager.handler;
        // The generation is read when the call is queued, so the queued call carries the value
        // current at that moment.
        handler.sendMessage(handler.obtainMessage(4, new QueuedApiCall(wrapper, manager.callGeneration.get(), api)));
        return t;
    }

    @Override
    public final Looper getLooper() {
        // Reports the api's looper.
        return api.looper;
    }
}
