/*
 * Wraps one crash report file on disk as a Java-type Report. It exposes the file, its name, its
 * name without extension, and a read-only view of the attributes given at construction. A
 * zero-length file gets extra header entries merged into those attributes, and remove() deletes
 * the file.
 */
package unnamed;

import android.util.Log;

import com.crashlytics.android.core.Report;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashReportFile implements Report {
    public final File reportFile;
    public final Map<String, String> customAttributes;
    public final File[] reportFiles;

    public CrashReportFile(File file, Map<String, String> attributes) {
        this.reportFile = file;
        this.reportFiles = new File[]{file};
        // Copies the caller's map, so later changes to it don't reach this report and the
        // empty-file headers added below don't alter it.
        this.customAttributes = new HashMap<>(attributes);
        if (file.length() == 0) {
            this.customAttributes.putAll(ReportHeaders.EMPTY_REPORT_HEADERS);
        }
    }

    @Override
    public Report.Type b() {
        return Report.Type.JAVA;
    }

    @Override
    public File e() {
        return this.reportFile;
    }

    @Override
    public File[] f() {
        return this.reportFiles;
    }

    @Override
    public String g() {
        return this.reportFile.getName();
    }

    @Override
    public Map<String, String> c() {
        return Collections.unmodifiableMap(this.customAttributes);
    }

    @Override
    public void remove() {
        FabricLogger logger = Fabric.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append("Removing report at ");
        sb.append(this.reportFile.getPath());
        String sb2 = sb.toString();
        // The path is logged only when the logger reports level 3, Android's Log.DEBUG, as
        // loggable; the file is deleted either way.
        if (logger.isLoggable("CrashlyticsCore", 3)) {
            Log.d("CrashlyticsCore", sb2, null);
        }
        this.reportFile.delete();
    }

    @Override
    public String d() {
        String fileName = g();
        // Cuts the name at its last '.', so "abc.cls" gives "abc". A name with no dot makes
        // lastIndexOf return -1, and substring then throws.
        return fileName.substring(0, fileName.lastIndexOf(46));
    }
}
