/*
 * Wraps another `StreamSource` and forwards closing and the timeout to it. Subclasses supply the
 * remaining behaviour.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements StreamSource {

    public final StreamSource delegate;

    public ForwardingSink(StreamSource delegate) {
        // A null delegate is rejected at construction.
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // unnamed.StreamSource
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // unnamed.StreamSource
    public StreamTimeout getTimeout() {
        return this.delegate.getTimeout();
    }

    @Override // java.lang.Object
    public String toString() {
        // Builds a name such as `Subclass(delegateText)` from the runtime class and the delegate's
        // own `toString`.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
