/*
 * Immutable value that holds an OS release, a code name and a rooted flag, with equality and
 * hashing based on all three. Equality accepts any OsInfo and compares through its getters, so
 * another implementation with the same values counts as equal.
 */
package unnamed;

import java.util.Objects;

public final class OsData extends SessionProperties.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // A null release or code name fails at construction with a NullPointerException that names
        // the field, so the getters never return null.
        Objects.requireNonNull(osRelease, "Null osRelease");
        this.osRelease = osRelease;
        Objects.requireNonNull(osCodeName, "Null osCodeName");
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return this.rooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionProperties.OsInfo)) {
            return false;
        }
        SessionProperties.OsInfo cVar = (SessionProperties.OsInfo) obj;
        return this.osRelease.equals(cVar.getOsRelease()) && this.osCodeName.equals(cVar.getOsCodeName()) && this.rooted == cVar.isRooted();
    }

    @Override
    public int hashCode() {
        // Each field is folded in with XOR and multiplication by 1000003; the flag adds 1231 when
        // true and 1237 when false, as Boolean.hashCode does.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Prints in the form OsData{osRelease=..., osCodeName=..., isRooted=...}.
        StringBuilder a0 = Helpers.builderOf("OsData{osRelease=");
        a0.append(this.osRelease);
        a0.append(", osCodeName=");
        a0.append(this.osCodeName);
        a0.append(", isRooted=");
        a0.append(this.rooted);
        a0.append("}");
        return a0.toString();
    }
}
