/*
 * Runs a remote request as a chain of listenable futures: it announces the request to the
 * dispatcher, loads it on the loader's background executor unless its id is rejected, replaces a
 * RequestException with a fallback load, transforms the response, optionally bounds it by a
 * timeout, and attaches failure and result listeners before returning. It casts itself to
 * HttpErrorHandler, so a subclass that is not one fails with ClassCastException.
 */
package unnamed;

import android.os.Binder;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractRequestHandler implements RemoteCall {

    public final EventDispatcher dispatcher;

    @Override
    public final ListenableFuture2 execute(Object o) {
        RequestData request = (RequestData) o;
        this.dispatcher.dispatch(new ActionConsumer(request));
        HttpErrorHandler handler = (HttpErrorHandler) this;
        RequestLoader loader = handler.loader;
        Objects.requireNonNull(loader);
        String requestId = request.requestId;
        RequestUtilities utilities = ServiceRegistry.INSTANCE.utilities;
        ListenableFuture2 loaded;
        // A rejected id skips the loader and yields an already-failed future holding
        // RequestException(0).
        if (RequestUtilities.isRejected(requestId)) {
            RequestException exception = new RequestException(0);
            loaded = new ImmediateFuture.Failed<>(exception);
        } else {
            loaded = Futures2.catching(loader.backgroundExecutor.submit(new LoadRequestCallable(loader, request)),
                    ExecutionException.class, ExecutionErrorMapper.INSTANCE, loader.callbackExecutor);
        }
        Class exceptionClass = RequestException.class;
        // Read here on the calling binder thread, since once work moves to other executors
        // getCallingUid no longer reports the remote caller.
        int callingUid = Binder.getCallingUid();
        // The fallback wraps the loaded future before the transform, so a RequestException from
        // either branch, including a rejection, is replaced by the fallback loader's outcome
        // before ResponseTransformer runs.
        ListenableFuture2 result = Futures2.transform(
                Futures2.catching(loaded, exceptionClass, new FallbackRequestLoader(loader, request, callingUid), loader.callbackExecutor),
                new ResponseTransformer(handler), handler.transformExecutor);

        // Optionally bound the request by a configured timeout.
        Flag<Boolean> timeoutEnabled = PrefKeys.REQUEST_TIMEOUT_ENABLED;
        if (SettingsHolder.INSTANCE.flags.get(timeoutEnabled).booleanValue()) {
            Flag<Integer> timeoutSeconds = PrefKeys.REQUEST_TIMEOUT_SECONDS;
            ListenableFuture2 timeoutFuture = Futures2.withTimeout(result,
                    SettingsHolder.INSTANCE.flags.get(timeoutSeconds).intValue(), TimeUnit.SECONDS, handler.scheduler);
            // A TimeoutException from the bounded future is mapped by TimeoutErrorMapper before
            // the listeners see it.
            result = Futures2.catching(timeoutFuture, TimeoutException.class, TimeoutErrorMapper.INSTANCE, Environment2.DEFAULT_EXECUTOR);
        }

        FailureCallback failureCallback = new FailureCallback(handler);
        ListeningExecutor executor = Environment2.DEFAULT_EXECUTOR;
        CallbackListener failureListener = new CallbackListener<>(result, failureCallback);
        ((AbstractListenableFuture) result).addListener(failureListener, executor);
        ResultCallback9 resultCallback = new ResultCallback9(this);
        CallbackListener resultListener = new CallbackListener<>(result, resultCallback);
        ((AbstractListenableFuture) result).addListener(resultListener, executor);

        return result;
    }

    public AbstractRequestHandler(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
