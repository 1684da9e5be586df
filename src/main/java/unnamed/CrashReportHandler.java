/*
 * Catches uncaught exceptions and keeps report data for crashes that involve com.facebook classes,
 * then uploads stored reports later. uncaughtException searches the throwable and its causes for
 * such frames. On a match it saves the crash and builds an InstrumentData crash report, then hands
 * the exception to the wrapped default handler when one exists. sendCrashReports loads report
 * files from the instrument cache directory and keeps those whose a() is true. It sorts them,
 * sends at most five, and deletes the cache files only after a successful response.
 */
package unnamed;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler instance;
    public static final String TAG = CrashReportHandler.class.getCanonicalName();
    /**
     * The handler in place before this one, possibly null; uncaughtException forwards every
     * exception to it after its own work.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static void sendCrashReports() {
        File cacheDir = MiscUtils.getInstrumentCacheDir();
        File[] files;
        // A missing cache directory and a failed listing both end up as an empty array, so nothing
        // is collected or sent.
        if (cacheDir != null) {
            files = cacheDir.listFiles(new CrashReportFileFilter());
        } else {
            files = null;
        }
        if (files == null) {
            files = new File[0];
        }
        final ArrayList<InstrumentData> reports = new ArrayList<>();
        for (File file : files) {
            InstrumentData report = new InstrumentData(file, null);
            if (report.a()) {
                reports.add(report);
            }
        }
        // Sorts by field g in descending order, so values 5 and 9 end up as 9, 5. A null g in o1
        // puts o1 first, even when both are null.
        Collections.sort(reports, new Comparator<InstrumentData>() {
            @Override
            public int compare(InstrumentData o1, InstrumentData o2) {
                Long t1 = o1.g;
                Long t2 = o2.g;

                if (t1 == null) {
                    return -1;
                } else if (t2 == null) {
                    return 1;
                } else {
                    return t2.compareTo(t1);
                }
            }
        });

        JSONArray reportsToUpload = new JSONArray();

        // Caps the upload at five entries: with 8 reports, indices 0 to 4 are sent and three stay
        // unsent.
        for (int i = 0; i < reports.size() && i < 5; i++) {
            reportsToUpload.put(reports.get(i));
        }
        MiscUtils.sendInstruments("crash_reports", reportsToUpload, new StatsKey.ResponseListener() {
            @Override
            public void onResponse(GraphResponse response) {
                try {
                    // Deletes only when field d is null and the success key in field c is true. A
                    // missing or non-boolean key throws JSONException, which is swallowed, so the
                    // files stay.
                    if (response.d == null && response.c.getBoolean("success")) {
                        // Walks the whole sorted list, so files for reports past the first five
                        // are deleted as well.
                        for (int i = 0; reports.size() > i; i++) {
                            MiscUtils.deleteCacheFile(reports.get(i).a);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        boolean isFacebookCrash = false;

        if (e != null) {
            // Walk the cause chain, stopping when a throwable is its own cause
            Throwable t = e;
            Throwable previous = null;
            while (t != null && t != previous) {
                for (StackTraceElement element : t.getStackTrace()) {
                    String className = element.getClassName();
                    // The first frame at any depth of the cause chain whose class name starts with
                    // com.facebook marks the crash and ends both loops.
                    if (className.startsWith("com.facebook")) {
                        isFacebookCrash = true;
                        break;
                    }
                }
                if (isFacebookCrash) {
                    break;
                }
                previous = t;
                t = t.getCause();
            }
        }

        // The original throwable e is saved and reported, not the cause that matched.
        if (isFacebookCrash) {
            CrashLogSaver.saveCrash(e);
            MiscUtils.createInstrumentData(e, InstrumentData.Type.CrashReport).b();
        }

        //call original handler
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }
}
