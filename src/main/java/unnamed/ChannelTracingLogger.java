/*
 * Sends channel messages to two sinks: the java.util.logging logger held by ChannelTraceRecorder,
 * and, while tracing is active, the recorder's event collection as channel trace events. Tracing
 * counts as active while the recorder's events collection is non-null, read under the recorder's
 * lock. DEBUG messages are only ever logged, never traced. The varargs overload formats the text
 * only when one of the sinks will accept it, then delegates to the two-argument log.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.InternalChannelz$ChannelTrace$Event;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Level;

public final class ChannelTracingLogger extends ChannelLogger {
    public final ChannelTraceRecorder tracer;
    public final TimeProvider timeSource;

    public ChannelTracingLogger(ChannelTraceRecorder channelTracer, TimeProvider timeProvider) {
        Preconditions2.checkNotNull(channelTracer, "tracer");
        this.tracer = channelTracer;
        Preconditions2.checkNotNull(timeProvider, "time");
        this.timeSource = timeProvider;
    }

    /**
     * Maps by ordinal: 2 gives FINER, 3 gives FINE, and any other ordinal gives FINEST.
     */
    public static Level toJavaLevel(ChannelLogLevel channelLogLevel) {
        int ordinal = channelLogLevel.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                return Level.FINEST;
            }
            return Level.FINE;
        }
        return Level.FINER;
    }

    @Override // io.grpc.ChannelLogger
    public void log(ChannelLogLevel channelLogLevel, String str) {
        ChannelLogId logId = this.tracer.logId;
        Level javaLevel = toJavaLevel(channelLogLevel);
        // Logging is decided separately from tracing, so a message can reach either sink without
        // the other.
        if (ChannelTraceRecorder.logger.isLoggable(javaLevel)) {
            ChannelTraceRecorder.logMessage(logId, javaLevel, str);
        }
        if (isTracingEnabled(channelLogLevel)) {
            ChannelLogLevel channelLogLevel2 = ChannelLogLevel.DEBUG;
            if (channelLogLevel != channelLogLevel2) {
                ChannelTraceRecorder channelTracer = this.tracer;
                InternalChannelz$ChannelTrace$Event.Severity severity = InternalChannelz$ChannelTrace$Event.Severity.CT_INFO;
                int ordinal = channelLogLevel.ordinal();
                // Ordinal 2 becomes CT_WARNING, ordinal 3 becomes CT_ERROR, and every other
                // non-DEBUG level becomes CT_INFO.
                InternalChannelz$ChannelTrace$Event.Severity eventSeverity = ordinal != 2 ? ordinal != 3 ? severity : InternalChannelz$ChannelTrace$Event.Severity.CT_ERROR : InternalChannelz$ChannelTrace$Event.Severity.CT_WARNING;
                Long timestampNanos = this.timeSource.currentTimeNanos();
                Preconditions2.checkNotNull(str, "description");
                Preconditions2.checkNotNull(eventSeverity, "severity");
                Preconditions2.checkNotNull(timestampNanos, "timestampNanos");
                Preconditions2.checkArgument(true, "at least one of channelRef and subchannelRef must be null");
                // The event carries no channel or subchannel reference.
                InternalChannelz$ChannelTrace$Event event = new InternalChannelz$ChannelTrace$Event(str, eventSeverity, timestampNanos, null, null, null);
                // events is read again under the lock; if tracing was switched off after
                // isTracingEnabled returned, the event is dropped instead of being added.
                synchronized (channelTracer.lock) {
                    Collection<InternalChannelz$ChannelTrace$Event> events = channelTracer.events;
                    if (events != null) {
                        events.add(event);
                    }
                }
            }
        }
    }

    @Override // io.grpc.ChannelLogger
    public void log(ChannelLogLevel channelLogLevel, String str, Object... objArr) {
        String str2;
        Level javaLevel = toJavaLevel(channelLogLevel);
        // MessageFormat runs only if the message will be logged or traced, which avoids formatting
        // work for discarded messages.
        if (isTracingEnabled(channelLogLevel) || ChannelTraceRecorder.logger.isLoggable(javaLevel)) {
            str2 = MessageFormat.format(str, objArr);
        } else {
            str2 = null;
        }
        log(channelLogLevel, str2);
    }

    /**
     * Returns true only for non-DEBUG levels while the recorder still has a non-null events
     * collection.
     */
    public final boolean isTracingEnabled(ChannelLogLevel channelLogLevel) {
        boolean z;
        if (channelLogLevel != ChannelLogLevel.DEBUG) {
            ChannelTraceRecorder channelTracer = this.tracer;
            synchronized (channelTracer.lock) {
                z = channelTracer.events != null;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }
}
