/*
 * Abstract base for channels that pass state queries, backoff resets, idle requests, call creation
 * and state-change registration straight to one fixed delegate. Subclasses can override individual
 * methods and inherit plain forwarding for the rest.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.MethodDescriptor;

/**
 * A channel that delegates its operations to another channel.
 */
public abstract class ForwardingChannel extends StatefulChannel {
    /**
     * Set once at construction and read by each forwarding method, so it must be non-null before
     * any of them is called.
     */
    public final StatefulChannel delegate;

    public ForwardingChannel(StatefulChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public ConnectivityState getState(boolean requestConnection) {
        return this.delegate.getState(requestConnection);
    }

    @Override
    public void resetConnectBackoff() {
        this.delegate.resetConnectBackoff();
    }

    @Override
    public String authority() {
        return this.delegate.authority();
    }

    @Override
    public void enterIdle() {
        this.delegate.enterIdle();
    }

    @Override
    public <ReqT, RespT> ChannelHandle<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallSettings callSettings) {
        return this.delegate.newCall(method, callSettings);
    }

    @Override
    public void notifyWhenStateChanged(ConnectivityState source, Runnable callback) {
        this.delegate.notifyWhenStateChanged(source, callback);
    }

    @Override
    public String toString() {
        // The string form shows only the delegate. A wrapper around another ForwardingChannel
        // therefore prints the inner channel's description nested inside its own.
        ToStringHelper toStringHelper = ObjectUtils.toStringHelper(this);
        toStringHelper.add("delegate", this.delegate);
        return toStringHelper.toString();
    }
}
