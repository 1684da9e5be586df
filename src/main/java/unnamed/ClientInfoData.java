/*
 * Value object pairing a client type with Android client info. Either field may be null, and
 * equals, hashCode and toString all treat null as an ordinary value.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class ClientInfoData extends ClientInfo {
    public final ClientInfo.ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoData(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo, ClientInfoData$AccessMarker marker) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientInfo.ClientType getClientType() {
        return this.clientType;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the ClientInfo getters, so another implementation with equal fields
        // counts as equal.
        if (obj instanceof ClientInfo) {
            ClientInfo clientInfo = (ClientInfo) obj;
            ClientInfo.ClientType clientType = this.clientType;
            // Null-safe match: two null client types are equal, while null against non-null is
            // not; the Android client info is compared the same way.
            if (clientType == null ? clientInfo.getClientType() == null : clientType.equals(clientInfo.getClientType())) {
                AndroidClientInfo androidClientInfo = this.androidClientInfo;
                if (androidClientInfo == null ? clientInfo.getAndroidClientInfo() == null : androidClientInfo.equals(clientInfo.getAndroidClientInfo())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        ClientInfo.ClientType clientType = this.clientType;
        // A null field hashes as 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        int hashCode = clientType == null ? 0 : clientType.hashCode();
        int hash = (hashCode ^ 1000003) * 1000003;
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        return hash ^ (androidClientInfo != null ? androidClientInfo.hashCode() : 0);
    }

    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
