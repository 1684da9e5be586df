/*
 * Sends a named method call with JSON arguments to a web view host and returns a future for its
 * reply. It generates a request id, registers a callback adapter for that id in the request queue,
 * and then sends {"id", "args"} under the method name. Any failure while building or sending
 * completes the future exceptionally rather than throwing.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class SendRequestFunction implements RemoteCall {
    public final JSONObject args;
    public final String method;
    public final NonNullValue this$0;

    public SendRequestFunction(NonNullValue nonNullValue, String str, JSONObject jSONObject) {
        this.this$0 = nonNullValue;
        this.method = str;
        this.args = jSONObject;
    }

    @Override // unnamed.RemoteCall
    public final ListenableFuture2 execute(Object webViewHost) {
        NonNullValue nonNullValue = this.this$0;
        String str = this.method;
        JSONObject args = this.args;
        MessageTarget webView = (WebViewHost) webViewHost;
        RequestQueue requestQueue = nonNullValue.requestQueue;
        // A missing request queue throws here, before any future is created or anything is
        // registered.
        Objects.requireNonNull(requestQueue);
        SettableListenableFuture settableListenableFuture = new SettableListenableFuture();
        OrderStore orderStore = ServiceLocator.INSTANCE.orderStore;
        String generateId = OrderStore.generateId();
        // Registration comes before sending, so a reply that arrives at once already has a
        // callback to complete the future.
        requestQueue.enqueue(generateId, new JsonCallbackAdapter(settableListenableFuture));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", generateId);
            jSONObject.put("args", args);
            webView.send(str, jSONObject);
        } catch (Exception e) {
            // The exception reaches the caller through the returned future, and the id stays
            // registered in the queue.
            settableListenableFuture.setException(e);
        }
        return settableListenableFuture;
    }
}
