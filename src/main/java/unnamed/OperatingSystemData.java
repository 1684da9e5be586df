/*
 * Immutable value object for a report's operating-system section: platform code, version, build
 * version and a jailbroken flag. The four single-letter accessors return these fields. equals,
 * hashCode and toString follow value semantics over all four fields.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class OperatingSystemData extends CrashlyticsReport.e.e_2 {

    public final String buildVersion;

    public final boolean jailbroken;

    public final int platform;

    public final String version;

    public OperatingSystemData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override // com.google.firebase.crashlytics.internal.model.CrashlyticsReport.e.e_2
    public String a() {
        return this.buildVersion;
    }

    @Override // com.google.firebase.crashlytics.internal.model.CrashlyticsReport.e.e_2
    public int b() {
        return this.platform;
    }

    @Override // com.google.firebase.crashlytics.internal.model.CrashlyticsReport.e.e_2
    public String c() {
        return this.version;
    }

    @Override // com.google.firebase.crashlytics.internal.model.CrashlyticsReport.e.e_2
    public boolean d() {
        return this.jailbroken;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any implementation of the section type, comparing through its
        // accessors, so it is not limited to this class.
        if (!(obj instanceof CrashlyticsReport.e.e_2)) {
            return false;
        }
        CrashlyticsReport.e.e_2 other = (CrashlyticsReport.e.e_2) obj;
        // Version strings are compared with equals, so two instances match only when every field
        // matches.
        return this.platform == other.b() && this.version.equals(other.c()) && this.buildVersion.equals(other.a()) && this.jailbroken == other.d();
    }

    public int hashCode() {
        int platform = this.platform;
        // Mixes fields in the order platform, version, buildVersion, jailbroken, with overflow
        // wrapping in int arithmetic. 1231 and 1237 are the values Boolean.hashCode gives for true
        // and false. For example, platform 0 starts as (0 ^ 1000003) * 1000003 before the string
        // hashes are folded in.
        int hashCode = ((((((platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperatingSystem{platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", jailbroken=");
        sb.append(this.jailbroken);
        sb.append("}");
        return sb.toString();
    }
}
