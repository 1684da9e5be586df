/*
 * On success, casts the result to RequestPair, wraps it in a ForwardingConsumer and dispatches
 * that through the handler's dispatcher.
 */
package unnamed;

public final class ResultCallback9 implements ResultCallback14 {
    public final AbstractRequestHandler handler;

    public ResultCallback9(AbstractRequestHandler abstractRequestHandler) {
        this.handler = abstractRequestHandler;
    }

    @Override // unnamed.ResultCallback14
    public final void onError(Throwable th) {
    }

    @Override // unnamed.ResultCallback14
    public final void onSuccess(Object obj) {
        RequestPair requestPair = (RequestPair) obj;
        this.handler.dispatcher.dispatch(new ForwardingConsumer(requestPair));
    }
}
