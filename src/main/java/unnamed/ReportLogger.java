/*
 * Logging sink with four severities; each call takes a source and a message, and only logError
 * also takes a throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public interface ReportLogger {
    void logError(zzdkr source, String str, Throwable th);

    void logInfo(zzdkr source, String str);

    void logVerbose(zzdkr source, String str);

    void logWarning(zzdkr source, String str);
}
