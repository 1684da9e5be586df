/*
 * Value object for a log request. The constructor sets seven final fields once, accessors a to g
 * return them, and equals, hashCode and toString are all value-based.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public final class LogRequestImpl extends nw5 {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<mw5> logEvents;
    public final QosTier qosTier;

    /**
     * Stores logEvents as the reference passed in, and accepts null for any object field.
     */
    public LogRequestImpl(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public ClientInfo a() {
        return this.clientInfo;
    }

    @Override
    public List<mw5> b() {
        return this.logEvents;
    }

    @Override
    public Integer c() {
        return this.logSource;
    }

    @Override
    public String d() {
        return this.logSourceName;
    }

    @Override
    public QosTier e() {
        return this.qosTier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any nw5 through its accessors, not its fields, so a different nw5
        // implementation holding equal values counts as equal.
        if (!(o instanceof nw5)) return false;
        nw5 logRequest = (nw5) o;
        if (this.requestTimeMs != logRequest.f()) return false;
        if (this.requestUptimeMs != logRequest.g()) return false;
        // A nullable field matches only when both sides are null or when equals holds.
        if (this.clientInfo == null ? logRequest.a() != null : !this.clientInfo.equals(logRequest.a())) return false;
        if (this.logSource == null ? logRequest.c() != null : !this.logSource.equals(logRequest.c())) return false;
        if (this.logSourceName == null ? logRequest.d() != null : !this.logSourceName.equals(logRequest.d())) return false;
        if (this.logEvents == null ? logRequest.b() != null : !this.logEvents.equals(logRequest.b())) return false;
        if (this.qosTier == null) {
            return logRequest.e() == null;
        }
        return this.qosTier.equals(logRequest.e());
    }

    @Override
    public long f() {
        return this.requestTimeMs;
    }

    @Override
    public long g() {
        return this.requestUptimeMs;
    }

    @Override
    public int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Folds each long into an int by XOR-ing its high and low 32 bits. It then mixes in each
        // field with XOR and multiplication by 1000003, and a null field adds 0. For example,
        // requestTimeMs 0x100000002 folds to 0x100000002 ^ 0x1, which casts to 3. The same seven
        // fields as equals are used, so equal objects hash equally.
        int hash = (((int) (timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * 1000003;
        hash = (hash ^ (this.clientInfo == null ? 0 : this.clientInfo.hashCode())) * 1000003;
        hash = (hash ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        hash = (hash ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        hash = (hash ^ (this.logEvents == null ? 0 : this.logEvents.hashCode())) * 1000003;
        return hash ^ (this.qosTier == null ? 0 : this.qosTier.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

}
