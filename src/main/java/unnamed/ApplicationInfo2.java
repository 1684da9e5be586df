/*
 * Immutable value describing an application in a crash report: identifier, version, display
 * version, installation id and development platform details. Each accessor of the parent type
 * returns one field. equals compares against any instance of the parent type through those
 * accessors rather than through fields, so it can match other implementations. hashCode mixes the
 * same seven fields in the same order as equals, and the two must be kept in step.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class ApplicationInfo2 extends CrashlyticsReport.e.a {

    public final String identifier;
    public final String version;
    public final String displayVersion;
    /**
     * The accessor f() returns this field, but the constructor assigns null to it. So f() yields
     * null, and equals matches only objects whose f() is also null.
     */
    public final CrashlyticsReport.e.a.a_2 organization;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    // The organization argument is not stored; the field is always null.
    public ApplicationInfo2(String identifier,
                            String version,
                            String displayVersion,
                            CrashlyticsReport.e.a.a_2 organization,
                            String installationUuid,
                            String developmentPlatform,
                            String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = null;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public String a() {
        return developmentPlatform;
    }

    @Override
    public String b() {
        return developmentPlatformVersion;
    }

    @Override
    public String c() {
        return displayVersion;
    }

    @Override
    public String d() {
        return identifier;
    }

    @Override
    public String e() {
        return installationUuid;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut before the field-by-field comparison.
        if (o == this) return true;
        if (o instanceof CrashlyticsReport.e.a) {
            CrashlyticsReport.e.a that = (CrashlyticsReport.e.a) o;
            // identifier and version are compared with equals on this object's fields directly, so
            // the code relies on them being non-null. The other five fields use a null-aware
            // comparison in which two nulls count as equal.
            return this.identifier.equals(that.d()) && this.version.equals(that.g()) && (this.displayVersion == null ? that.c() == null : this.displayVersion.equals(that.c())) && (this.organization == null ? that.f() == null : this.organization.equals(that.f())) && (this.installationUuid == null ? that.e() == null : this.installationUuid.equals(that.e())) && (this.developmentPlatform == null ? that.a() == null : this.developmentPlatform.equals(that.a())) && (this.developmentPlatformVersion == null ? that.b() == null : this.developmentPlatformVersion.equals(that.b()));
        }
        return false;
    }

    @Override
    public CrashlyticsReport.e.a.a_2 f() {
        return organization;
    }

    @Override
    public String g() {
        return version;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in equals order, h is multiplied by 1000003 and then XORed
        // with the field's hash, with null contributing 0. After the first field, h is 1000003 ^
        // identifier.hashCode(). Products wrap silently in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.identifier.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= (this.displayVersion == null) ? 0 : this.displayVersion.hashCode();
        h *= 1000003;
        h ^= (this.organization == null) ? 0 : this.organization.hashCode();
        h *= 1000003;
        h ^= (this.installationUuid == null) ? 0 : this.installationUuid.hashCode();
        h *= 1000003;
        h ^= (this.developmentPlatform == null) ? 0 : this.developmentPlatform.hashCode();
        h *= 1000003;
        h ^= (this.developmentPlatformVersion == null) ? 0 : this.developmentPlatformVersion.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Since organization is always null here, the text always contains "organization=null".
        return "Application{" + "identifier=" + this.identifier + ", version=" + this.version + ", displayVersion=" + this.displayVersion + ", organization=" + this.organization + ", installationUuid=" + this.installationUuid + ", developmentPlatform=" + this.developmentPlatform + ", developmentPlatformVersion=" + this.developmentPlatformVersion + "}";
    }
}
