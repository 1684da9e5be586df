/*
 * Three shared, typed Context2 keys under which a connection's remote address, local address and
 * SSL session can be stored and read.
 */
package unnamed;

import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

public final class ConnectionAttributeKeys {
    public static final Context2.Key2<SocketAddress> REMOTE_ADDR_KEY = new Context2.Key2<>("remote-addr");
    public static final Context2.Key2<SocketAddress> LOCAL_ADDR_KEY = new Context2.Key2<>("local-addr");
    public static final Context2.Key2<SSLSession> SSL_SESSION_KEY = new Context2.Key2<>("ssl-session");
}
