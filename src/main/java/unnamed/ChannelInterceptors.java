/*
 * Builds an interceptor chain around an RPC transport by nesting each interceptor's wrapper over
 * the previous result.
 */
package unnamed;

import io.grpc.MethodDescriptor;

import java.util.List;

public class ChannelInterceptors {
    public static class InterceptingTransport extends RpcTransport {
        public final RpcTransport delegate;
        public final GrpcMethodSource interceptor;

        @Override
        public String getTransportName() {
            return this.delegate.getTransportName();
        }

        public InterceptingTransport(RpcTransport rpcTransport, GrpcMethodSource grpcMethodSource) {
            this.delegate = rpcTransport;
            Preconditions2.checkNotNull(grpcMethodSource, "interceptor");
            this.interceptor = grpcMethodSource;
        }

        @Override
        public <ReqT, RespT> ChannelHandle<ReqT, RespT> newStream(MethodDescriptor<ReqT, RespT> methodDescriptor, CallSettings callSettings) {
            // Each new stream is handed to the interceptor along with the wrapped transport, which
            // it can call to continue the chain.
            return this.interceptor.intercept(methodDescriptor, callSettings, this.delegate);
        }
    }

    public static RpcTransport intercept(RpcTransport rpcTransport, List<? extends GrpcMethodSource> list) {
        Preconditions2.checkNotNull(rpcTransport, "channel");
        // Wrapping in list order makes the last interceptor outermost: for [A, B], newStream
        // reaches B first, whose delegate passes to A; an empty list returns the channel
        // unchanged.
        for (GrpcMethodSource interceptor : list) {
            rpcTransport = new InterceptingTransport(rpcTransport, interceptor);
        }
        return rpcTransport;
    }
}
