/*
 * Receives a RewardLoadCallback as its result and reports the stored RequestData to it through
 * onLoadSuccess; any other result type fails the cast.
 */
package unnamed;

public final class ActionConsumer implements ListenerCallback {
    public final RequestData router;

    public ActionConsumer(RequestData requestData) {
        this.router = requestData;
    }

    @Override
    public final void onResult(Object obj) {
        RequestData requestData = this.router;
        ((RewardLoadCallback) obj).onLoadSuccess(requestData);
    }
}
