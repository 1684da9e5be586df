/*
 * Base for transports that pass every call to the instance returned by delegate(). Its methods are
 * not final, so a subclass can override single calls. delegate() is called again for each
 * operation rather than stored here.
 */
package unnamed;

import io.grpc.Status;

import java.util.concurrent.Executor;

public abstract class ForwardingTransport implements Extensible {
    public abstract Extensible delegate();

    @Override
    public TypeId getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public Runnable start(ManagedTransportBase.Listener listener) {
        return delegate().start(listener);
    }

    @Override
    public void shutdown(Status status) {
        delegate().shutdown(status);
    }

    @Override
    public void shutdownNow(Status status) {
        delegate().shutdownNow(status);
    }

    @Override
    public String toString() {
        // The string includes the delegate's own string under the name "delegate".
        DescriptionBuilder helper = CommonHelpers.toStringHelper(this);
        helper.add("delegate", delegate());
        return helper.toString();
    }

    @Override
    public void execute(TransportBase.Listener listener, Executor executor) {
        delegate().execute(listener, executor);
    }
}
