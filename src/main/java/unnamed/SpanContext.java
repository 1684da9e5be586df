/*
 * Value object that identifies a trace span by trace id, span id and trace options. Its INVALID
 * constant is built from the invalid ids and default options. Equality, hashing and toString all
 * use these same three fields.
 */
package unnamed;

import java.util.Arrays;

public final class SpanContext {
    /**
     * Declared before INVALID because static fields initialize in source order and INVALID reads
     * this value.
     */
    public static final BoundedList defaultTraceParams = new BoundedList.ListHolder(BoundedList.ListHolder.EMPTY, null).parent;
    public static final SpanContext INVALID = new SpanContext(TraceId.INVALID, SpanId.INVALID, TraceOptions.DEFAULT, defaultTraceParams);
    public final TraceId traceId;
    public final SpanId spanId;
    public final TraceOptions traceOptions;

    public SpanContext(TraceId traceId, SpanId spanId, TraceOptions traceOptions, BoundedList traceParams) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.traceOptions = traceOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpanContext)) {
            return false;
        }
        SpanContext spanContext = (SpanContext) obj;
        return this.traceId.equals(spanContext.traceId) && this.spanId.equals(spanContext.spanId) && this.traceOptions.equals(spanContext.traceOptions);
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields that equals compares, so equal contexts produce
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.traceId, this.spanId, this.traceOptions});
    }

    @Override
    public String toString() {
        // Produces text such as SpanContext{traceId=T, spanId=S, traceOptions=O}, using each
        // field's own toString.
        StringBuilder builder = StringUtils2.newBuilder("SpanContext{traceId=");
        builder.append(this.traceId);
        builder.append(", spanId=");
        builder.append(this.spanId);
        builder.append(", traceOptions=");
        builder.append(this.traceOptions);
        builder.append("}");
        return builder.toString();
    }
}
