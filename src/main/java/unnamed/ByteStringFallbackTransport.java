package unnamed;

import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;

/**
 * A transport that cannot be used for real traffic: every new stream fails with the given error status.
 */
public class ByteStringFallbackTransport implements Transport {
	public final Status status;
	public final ClientStreamListener.RpcProgress rpcProgress;

	public ByteStringFallbackTransport(Status status, ClientStreamListener.RpcProgress rpcProgress) {
		// Every stream from this transport fails with this status, so an OK status is rejected
		// here.
		Preconditions2.checkArgument(!status.isOk(), "error must not be OK");
		this.status = status;
		this.rpcProgress = rpcProgress;
	}


	@Override
	public TypeId produce() {
		throw new UnsupportedOperationException("Not a real transport");
	}

	@Override
	public ClientStream newStream(
		MethodDescriptor<?, ?> method, CallOptions callOptions, Metadata headers) {
		// Each call returns a new stream that fails at once; the method, options and headers are
		// ignored.
		return new FallbackClientStream(status, rpcProgress);
	}
}
