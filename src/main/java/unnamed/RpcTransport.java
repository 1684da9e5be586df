package unnamed;

import io.grpc.MethodDescriptor;

/**
 * Base class for RPC transports.
 */
public abstract class RpcTransport {
  /**
   * Creates a call handle for the given method descriptor and call options.
   * 
   * @param <RequestT> The request message type.
   * @param <ResponseT> The response message type.
   * @param descriptor The remote method descriptor.
   * @param options Options for the call.
   * @return A handle for interacting with the call.
   */
  public abstract <RequestT, ResponseT> ChannelHandle<RequestT, ResponseT> newStream(
      MethodDescriptor<RequestT, ResponseT> descriptor, CallOptions options);

  /**
   * Name of this transport; each concrete subclass supplies its own alongside newStream.
   */
  public abstract String getTransportName();
}
