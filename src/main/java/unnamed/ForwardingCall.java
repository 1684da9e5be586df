/*
 * Passes start and send on to a delegate call. The nested subclass fixes that delegate at
 * construction and returns it from delegate(), so concrete calls only need to override the steps
 * they change and can inherit the plain forwarding for the rest.
 */
package unnamed;

public abstract class ForwardingCall<ReqT, RespT> extends BaseForwardingCall<ReqT, RespT> {

    @Override
    public void send(ReqT message) {
        ((ChannelHandle) delegate()).send(message);
    }

    @Override
    public void start(ChannelHandle.Listener<RespT> listener, o6c headers) {
        delegate().start(listener, headers);
    }

    public abstract static class DelegatingForwardingCall<ReqT, RespT> extends ForwardingCall<ReqT, RespT> {
        public final ChannelHandle<ReqT, RespT> delegate;

        public DelegatingForwardingCall(ChannelHandle<ReqT, RespT> delegate) {
            this.delegate = delegate;
        }

        @Override
        public ChannelHandle<ReqT, RespT> delegate() {
            return this.delegate;
        }
    }
}
