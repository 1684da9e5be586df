/*
 * Contract for negotiating application protocols on a TLS socket using OkHttp's Protocol list:
 * configure offers protocols for a host, and afterwards the selected protocol can be checked and
 * read.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketProtocolSelector {
    boolean isSelectedProtocolSet(SSLSocket sslSocket);

    String selectProtocol(SSLSocket sslSocket);

    boolean isSupported();

    void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException;
}
