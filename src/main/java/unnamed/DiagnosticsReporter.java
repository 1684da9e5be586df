package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbm$zza;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Executor;

public final class DiagnosticsReporter {

    public final Context context;
    public final Executor executor;
    public final xpa<vl9> client;
    /**
     * Shared by every instance and read once per report, so each entry carries the level as it was
     * when that report was built.
     */
    public static volatile zzbm$zza.zzc logLevel = zzbm$zza.zzc.UNKNOWN;

    public DiagnosticsReporter(Context context, Executor executor, xpa<vl9> client) {
        this.context = context;
        this.executor = executor;
        this.client = client;
    }

    /**
     * Passes null for gmsgVersion and code, so the entry carries the exception details but no
     * version or code string.
     */
    public final xpa<Boolean> reportException(final int event, final long timeoutDurationMs, final Exception exception) {
        return buildReport(event, timeoutDurationMs, exception, null, null);
    }

    /**
     * Passes null for exception and code, so only the version string is added to the base fields.
     */
    public final xpa reportWithVersion(final int event, final long timeoutDurationMs, final String gmsgVersion) {
        return buildReport(event, timeoutDurationMs, null, gmsgVersion, null);
    }

    /**
     * Passes null for all optional values, so the entry holds only package name, time value and
     * log level.
     */
    public final xpa<Boolean> report(final int event, final long timeoutDurationMs) {
        return buildReport(event, timeoutDurationMs, null, null, null);
    }

    /**
     * Builds the log entry and hands it, together with the event code, to the client on the executor.
     *
     * @param event             The integer code to log.
     * @param timeoutDurationMs The time value stored in the entry.
     * @param exception         An exception whose stack trace and class name are logged, or null.
     * @param gmsgVersion       An optional string stored in the entry.
     * @param code              An optional string stored in the entry.
     * @return The client's task continued on the executor.
     */
    public final xpa buildReport(
            final int event, final long timeoutDurationMs, final Exception exception, final String gmsgVersion,
            final String code) {
        zzbm$zza.a builder = zzbm$zza.E();
        String packageName = context.getPackageName();
        // Every write to builder.q below is preceded by this same r check. Keep it in front of any
        // new setter.
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        zzbm$zza.z(builder.q, packageName);
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        zzbm$zza.x(builder.q, timeoutDurationMs);
        zzbm$zza.zzc level = logLevel;
        if (builder.r) {
            builder.q();
            builder.r = false;
        }
        zzbm$zza.y(builder.q, level);
        // With a null exception, the stack trace and exception name fields stay unset.
        if (exception != null) {
            Object unusedField = pr8.a;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            a29.a.a(exception, printWriter);
            String stackTrace = stringWriter.toString();
            if (builder.r) {
                builder.q();
                builder.r = false;
            }
            zzbm$zza.A(builder.q, stackTrace);
            String exceptionName = exception.getClass().getName();
            if (builder.r) {
                builder.q();
                builder.r = false;
            }
            zzbm$zza.B(builder.q, exceptionName);
        }

        // No wrapper above passes a code, so only direct buildReport callers set this field.
        if (code != null) {
            if (builder.r) {
                builder.q();
                builder.r = false;
            }
            zzbm$zza.C(builder.q, code);
        }

        if (gmsgVersion != null) {
            if (builder.r) {
                builder.q();
                builder.r = false;
            }
            zzbm$zza.D(builder.q, gmsgVersion);
        }

        // The event code is not written into the entry; it travels beside the builder in mp8,
        // which the client chains on the executor.
        return this.client.g(this.executor, new mp8(builder, event));
    }
}
