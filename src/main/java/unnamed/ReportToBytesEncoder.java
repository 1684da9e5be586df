/*
 * Stateless singleton that serializes a report with the JSON encoder and returns the text as UTF-8
 * bytes.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.Charset;

public final class ReportToBytesEncoder implements PayloadTransformer {
    public static final ReportToBytesEncoder INSTANCE = new ReportToBytesEncoder();

    @Override
    public final Object apply(Object obj) {
        // A non-report argument fails with a ClassCastException.
        return ReportJsonTransform.ENCODER.encode((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
    }
}
