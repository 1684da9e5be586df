/*
 * Logs diagnostic events through a static event logger, carrying the package name, the duration,
 * and an optional error message and stack trace. The constructor queues InitLoggerRunnable on the
 * holder's executor. logEvent blocks on the static condition variable until it is opened, and
 * returns without logging unless enabled is true and the static logger is set. It then builds a
 * protobuf message and sends it with the event id and error code. Every exception inside logEvent
 * is swallowed.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.gms.internal.ads.zzbm$zza;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public class ClearcutEventLogger {
    /**
     * Shared by all instances. While it is closed, every logEvent call blocks.
     */
    public static final ConditionVariable initialized = new ConditionVariable();
    public static volatile DiagnosticsRequest clearcutLogger = null;
    public static volatile Random random = null;
    /**
     * Boxed, and unboxed in logEvent. A null value there throws, and the catch drops the event.
     */
    public volatile Boolean enabled;
    public ContextHolder contextHolder;

    public ClearcutEventLogger(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
        // The constructor returns before InitLoggerRunnable has run on the executor.
        contextHolder.executor.execute(new InitLoggerRunnable(this));
    }

    public final void logEvent(final int id, int error, long duration, String errorMessage, Exception e) {
        try {
            // block() has no timeout, so the calling thread stalls until the condition opens.
            initialized.block();
            if (!this.enabled || clearcutLogger == null) return;

            ProtoMessage.Builder builder = zzbm$zza.E();
            String packageName = contextHolder.context.getPackageName();
            // the message has to be copied before it is changed once it was built
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            zzbm$zza.z((zzbm$zza) builder.instance, packageName);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            zzbm$zza.x((zzbm$zza) builder.instance, duration);
            if (errorMessage != null) {
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                zzbm$zza.C((zzbm$zza) builder.instance, errorMessage);
            }
            // The full stack trace text and the exception class name go into separate fields.
            if (e != null) {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                ThrowablePrinter.INSTANCE.printStackTrace(e, printWriter);
                String stringWriter2 = stringWriter.toString();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                zzbm$zza.A((zzbm$zza) builder.instance, stringWriter2);
                String name = e.getClass().getName();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                zzbm$zza.B((zzbm$zza) builder.instance, name);
            }

            // The finished message goes to newEvent. The returned request then receives the event
            // id and, if given, the error code.
            RequestBuilder _requestBuilder = clearcutLogger.newEvent(((zzbm$zza) (ProtoMessage) builder.build()).f());
            _requestBuilder.eventId = id;
            // -1 means no error code. Example: logEvent(5, -1, ...) logs event 5 without setting
            // errorCode.
            if (error != -1) {
                _requestBuilder.errorCode = error;
            }
            _requestBuilder.log();
        } catch (Exception exception) { }
    }

    /**
     * Double-checked lazy creation. The volatile field plus the class lock ensure that only one
     * Random is created, even when the first calls happen at the same time.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (ClearcutEventLogger.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }
}
