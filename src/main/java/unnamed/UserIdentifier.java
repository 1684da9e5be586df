/*
 * Crashlytics report value holding a single user identifier string, returned from a(). It equals
 * any CrashlyticsReport.e.f whose a() gives an equal string, and it prints as
 * "User{identifier=...}".
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class UserIdentifier extends CrashlyticsReport.e.f {
    public final String identifier;

    /**
     * The marker argument is not stored.
     */
    public UserIdentifier( String str, UserIdentifierMarker marker ){
        this.identifier = str;
    }

    @Override // com.google.firebase.crashlytics.internal.model.CrashlyticsReport.e.f
    public String a() {
        return this.identifier;
    }

    public boolean equals( Object obj ){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.e.f)) {
            return false;
        }
        return this.identifier.equals(((CrashlyticsReport.e.f) obj).a());
    }

    public int hashCode(){
        // XORs the identifier's hash with 1000003, so equal identifiers always hash alike.
        return this.identifier.hashCode() ^ 1000003;
    }

    public String toString(){
        return StringUtils2.appendAndBuild(StringUtils2.builderOf("User{identifier="), this.identifier, "}");
    }
}
