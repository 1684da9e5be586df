/*
 * Span that records nothing. It is built on the invalid span context with null options, and its
 * methods only check arguments and then drop them.
 */
package unnamed;

import io.opencensus.trace.EndSpanOptions;
import io.opencensus.trace.MessageEvent;
import io.opencensus.trace.NetworkEvent;
import io.opencensus.trace.Span;
import unnamed.SpanContext;

public final class BlankSpan extends Span {
    public static final BlankSpan INSTANCE = new BlankSpan();

    public BlankSpan() {
        super(SpanContext.INVALID, null);
    }

    @Override
    public void addMessageEvent(MessageEvent messageEvent) {
        // A null event is still rejected, even though a non-null one is ignored.
        ParameterChecks.checkNotNull(messageEvent, "messageEvent");
    }

    @Override
    @Deprecated
    public void addNetworkEvent(NetworkEvent networkEvent) {
    }

    @Override
    public void end(EndSpanOptions options) {
        ParameterChecks.checkNotNull(options, "options");
    }

    @Override
    public String toString() {
        return "BlankSpan";
    }
}
