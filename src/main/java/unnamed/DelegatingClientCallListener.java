/*
 * Forwards close, headers and ready events, plus toString, to a delegate listener. It reaches the
 * delegate by casting this to ForwardingCalls.SimpleListener, so a subclass that is not a
 * SimpleListener throws ClassCastException on each of these calls.
 */
package unnamed;

import io.grpc.Status;

public abstract class DelegatingClientCallListener<RespT> extends ChannelHandle.Listener<RespT> {
    @Override
    public void onClose(Status status, HeaderMetadata metadata) {
        ((ForwardingCalls.SimpleListener) this).delegate.onClose(status, metadata);
    }

    @Override
    public void onHeaders(HeaderMetadata metadata) {
        ((ForwardingCalls.SimpleListener) this).delegate.onHeaders(metadata);
    }

    @Override
    public void onReady() {
        ((ForwardingCalls.SimpleListener) this).delegate.onReady();
    }

    @Override
    public String toString() {
        ToStringHelper toStringHelper = Preconditions2.toStringHelper(this);
        toStringHelper.add("delegate", ((ForwardingCalls.SimpleListener) this).delegate);
        return toStringHelper.toString();
    }
}
