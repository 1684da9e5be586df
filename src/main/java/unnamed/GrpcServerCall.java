package unnamed;

import io.grpc.Context;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.util.HashSet;

/**
 * Stream of a call made through a channel's transport provider. While pending it is kept in the
 * channel's registry of open streams.
 */
public final class GrpcServerCall extends gac {
  public final i9c.g outer;
  public final MethodDescriptor methodDescriptor;
  public final g5c callOptions;
  public final Context context;

  /**
   * When callOptions.c is null, the executor argument falls back to service.this$0.l.
   */
  public GrpcServerCall(i9c.g service, MethodDescriptor methodDescriptor, o6c headers, g5c callOptions, Context context) {
    super(methodDescriptor, headers, service.this$0.V, service.this$0.X, service.this$0.Y, callOptions.c == null ? service.this$0.l : callOptions.c, service.this$0.k.p0(), callOptions.a(kac.a_4), callOptions.a(kac.b), service.this$0.W);
    this.outer = service;
    this.methodDescriptor = methodDescriptor;
    this.callOptions = callOptions;
    this.context = context;
  }

  @Override
  public void v() {
    i9c.r registry = outer.this$0.H;
    Status status;
    // Removal and the emptiness check happen under registry.a, so no stream can register in
    // between.
    synchronized (registry.a) {
      registry.b.remove(this);
      // Once the last open stream is gone, the pending shutdown status is passed on.
      if (registry.b.isEmpty()) {
        status = registry.c;
        registry.b = new HashSet<>();
      } else {
        status = null;
      }
    }
    // The pending status is passed to G outside the registry lock, and only once the last stream
    // is gone.
    if (status != null) {
      registry.this$0.G.a(status);
    }
  }

  /**
   * Returns null when this stream was registered. A non-null status means a shutdown is pending
   * and nothing was added.
   */
  @Override
  public Status w() {
    i9c.r registry = outer.this$0.H;
    synchronized (registry.a) {
      Status status = registry.c;
      // Only register while no shutdown status has been set.
      if (status == null) {
        registry.b.add(this);
      }
      return status;
    }
  }

  @Override
  public a8c u(m5c.a a, o6c headers) {
    g5c options = callOptions.f(a);
    b8c transport = outer.a(new aac(methodDescriptor, headers, options));
    // The previous context is restored in finally, even if g throws.
    Context c = context.attach();
    try {
      return transport.g(methodDescriptor, headers, options);
    } finally {
      context.detach(c);
    }
  }
}
