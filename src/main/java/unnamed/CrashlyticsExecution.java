/*
 * Immutable value holding threads, exception, app exit info, signal and binaries. The one-letter
 * accessors map to these fields as follows: a appExitInfo, b binaries, c exception, d signal, e
 * threads. Equality and hashing cover all five fields, and equals reads the other object through
 * the same accessors.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CrashlyticsExecution extends CrashlyticsReport.e.d.a.b
{
    /**
     * threads, exception and appExitInfo may be null. signal and binaries are used without null
     * guards in equals and hashCode, so they must be non-null.
     */
    public final ReadOnlyList<CrashlyticsReport.e.d.a.b.d_2> threads;
    public final CrashlyticsReport.e.d.a.b.b_2 exception;
    public final CrashlyticsReport.a appExitInfo;
    public final CrashlyticsReport.e.d.a.b.c signal;
    public final ReadOnlyList<CrashlyticsReport.e.d.a.b.a_2> binaries;

    @Override
    public CrashlyticsReport.a a()
    {
        return appExitInfo;
    }

    @Override
    public ReadOnlyList<CrashlyticsReport.e.d.a.b.a_2> b()
    {
        return binaries;
    }

    @Override
    public CrashlyticsReport.e.d.a.b.b_2 c()
    {
        return exception;
    }

    @Override
    public CrashlyticsReport.e.d.a.b.c d()
    {
        return signal;
    }

    @Override
    public ReadOnlyList<CrashlyticsReport.e.d.a.b.d_2> e()
    {
        return threads;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        else if (o instanceof CrashlyticsReport.e.d.a.b)
        {
            // The other side is read through its accessors rather than its fields, so any
            // implementation of the abstract type holding equal values counts as equal.
            CrashlyticsReport.e.d.a.b other = (CrashlyticsReport.e.d.a.b) o;
            // Fields are compared in the order threads, exception, appExitInfo, signal, binaries;
            // the first mismatch falls through to false.
            if ((threads == null) ? other.e() == null : threads.equals(other.e()))
            {
                if ((exception == null) ? other.c() == null : exception.equals(other.c()))
                {
                    if ((appExitInfo == null) ? other.a() == null : appExitInfo.equals(other.a()))
                    {
                        if (signal.equals(other.d()))
                        {
                            if (binaries.equals(other.b()))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for a null
        // field; int overflow simply wraps. Example: with threads null, h is 1000003 after the
        // first XOR.
        int h = 1;
        h *= 1000003;
        h ^= (threads == null) ? 0 : threads.hashCode();
        h *= 1000003;
        h ^= (exception == null) ? 0 : exception.hashCode();
        h *= 1000003;
        h ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
        h *= 1000003;
        h ^= signal.hashCode();
        h *= 1000003;
        h ^= binaries.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        // Fields print in constructor order inside "Execution{...}"; a null field prints as
        // "null".
        StringBuilder builder = StringUtils2.newBuilder("Execution{threads=");
        builder = builder.append(threads);
        builder = builder.append(", exception=");
        builder = builder.append(exception);
        builder = builder.append(", appExitInfo=");
        builder = builder.append(appExitInfo);
        builder = builder.append(", signal=");
        builder = builder.append(signal);
        builder = builder.append(", binaries=");
        builder = builder.append(binaries);
        return builder.append("}").toString();
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public CrashlyticsExecution(ReadOnlyList<CrashlyticsReport.e.d.a.b.d_2> threads, CrashlyticsReport.e.d.a.b.b_2 exception, CrashlyticsReport.a appExitInfo, CrashlyticsReport.e.d.a.b.c signal, ReadOnlyList<CrashlyticsReport.e.d.a.b.a_2> binaries)
    {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
