/*
 * Callback interface for events on a stream: completion, errors, flow control, headers, pings,
 * readiness and received data messages.
 */
package unnamed;

public interface StreamEventListener {
    void onComplete();

    void onError(ErrorInfo2 errorInfo2);

    void onFlowControl(boolean stream, int numberOfBytes);

    void onHeaders(OrderedProviders orderedProviders, HeadersMetadata headersMetadata);

    void onPing(PingFrame pingFrame);

    void onReady(boolean ready);

    void onDataReceived(StreamMessage streamMessage, Object obj);
}
