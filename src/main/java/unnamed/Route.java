/*
 * Immutable value describing one connection path: the target address, the proxy and the resolved
 * socket address, each required to be non-null. Equality and hashing use all three fields, while
 * toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        Intrinsics.checkParameterIsNotNull(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    public final boolean requiresTunnel() {
        // A tunnel is needed only when the address uses TLS (sslSocketFactory is set) and the
        // connection goes through an HTTP proxy; direct, SOCKS or plain-address routes need none.
        return this.address.sslSocketFactory != null && this.proxy.type() == Proxy.Type.HTTP;
    }

    public boolean equals(Object obj) {
        if ((obj instanceof Route) && Intrinsics.areEqual(((Route) obj).address, this.address) && Intrinsics.areEqual(((Route) obj).proxy, this.proxy) && Intrinsics.areEqual(((Route) obj).socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier combination seeded with 17 (527 = 17 × 31), so routes that are
        // equal under equals hash equally.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("Route{");
        builder.append(this.socketAddress);
        builder.append('}');
        return builder.toString();
    }
}
