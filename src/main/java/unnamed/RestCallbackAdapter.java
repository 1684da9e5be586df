/*
 * Routes the outcome of a call into a TypedSingleSource through resumeWith. A failure goes through
 * ulc.Y before resuming, and a response is passed on unchanged.
 */
package unnamed;

public final class RestCallbackAdapter implements CallbackListener {
    public final TypedSingleSource callback;

    public RestCallbackAdapter(TypedSingleSource callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        tpc.f(call, "call");
        tpc.f(t, "t");
        callback.resumeWith(ulc.Y(t));
    }

    @Override
    public void onResponse(Call call, ApiResponse response) {
        tpc.f(call, "call");
        tpc.f(response, "response");
        callback.resumeWith(response);
    }
}
