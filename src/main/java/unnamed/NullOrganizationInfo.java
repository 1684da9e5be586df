/*
 * Organization value whose clsId is always null and whose toString prints
 * Organization{clsId=null}. equals returns true for the same instance and false for any object
 * that is not an Organization.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class NullOrganizationInfo extends CrashlyticsReport.Session.Application.Organization {
    @Override
    public String getClsId() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReport.Session.Application.Organization) {
            ((CrashlyticsReport.Session.Application.Organization) obj).getClsId();
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=" + ((Object) null) + "}";
    }
}
