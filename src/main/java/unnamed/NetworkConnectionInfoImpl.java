/*
 * Immutable pair of a network type and a mobile subtype, exposed through the a() and b() accessors
 * of NetworkConnectionInfo, with value equality, hashing and a readable string.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfoImpl(NetworkType networkType2, MobileSubtype mobileSubtype2) {
        this.networkType = networkType2;
        this.mobileSubtype = mobileSubtype2;
    }

    @Override
    public MobileSubtype a() {
        return this.mobileSubtype;
    }

    @Override
    public NetworkType b() {
        return this.networkType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality reads the other side through a() and b() rather than its fields, so any
        // NetworkConnectionInfo with equal type and subtype matches, and two nulls count as equal.
        if (obj instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
            NetworkType networkType2 = this.networkType;
            if (networkType2 == null ? networkConnectionInfo.b() == null : networkType2.equals(networkConnectionInfo.b())) {
                MobileSubtype mobileSubtype2 = this.mobileSubtype;
                if (mobileSubtype2 == null ? networkConnectionInfo.a() == null : mobileSubtype2.equals(networkConnectionInfo.a())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        NetworkType networkType2 = this.networkType;
        int i = 0;
        // Null fields hash as 0; the type hash is XORed with 1000003 and multiplied by it, then
        // XORed with the subtype hash, so with both fields null the result is (0 ^ 1000003) *
        // 1000003 ^ 0.
        int hashCode = ((networkType2 == null ? 0 : networkType2.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype2 = this.mobileSubtype;
        if (mobileSubtype2 != null) {
            i = mobileSubtype2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
