/*
 * Contract for a client transport that is started with a Listener and an Executor and opens
 * streams for gRPC method calls; the listener receives errors and byte counts.
 */
package unnamed;

import io.grpc.MethodDescriptor;

import java.util.concurrent.Executor;

public interface Transport extends ProducerOf {

  void start(Listener listener, Executor executor);

  ClientStream newStream(MethodDescriptor<?, ?> method, CallOptions options, Metadata headers);

  interface Listener {
    void onError(Throwable cause);
    void onBytes(long numBytes);
  }
}
