/*
 * Keeps ProducerOf entries in concurrent maps keyed by the id of the object each one produces,
 * with static helpers that put an entry into a given map or remove it. The nested SslSessionLogger
 * reads a TLS session's cipher suite and its first local and peer certificates, logging at FINE
 * when the peer is unverified.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class EntityRegistry {

    public static final Logger LOG = Logger.getLogger(EntityRegistry.class.getName());

    public static final EntityRegistry INSTANCE = new EntityRegistry();

    public static <T extends ProducerOf<?>> void register(
            Map<Long, T> map,
            T whatever
    ) {
        // produce() is called on every registration, and an entry with the same id replaces the
        // earlier one.
        map.put(whatever.produce().id, whatever);
    }

    public static <T extends ProducerOf<?>> void unregister(
            Map<Long, T> map,
            T whatever
    ) {
        // Removal uses the id that produce() returns now, not the one used when the entry was
        // registered.
        map.remove(whatever.produce().id);
    }

    /**
     * A skip-list map, so its entries iterate in ascending id order.
     */
    public final ConcurrentNavigableMap<Long, ProducerOf<?>> sortedEntities;

    public final ConcurrentMap<Long, ProducerOf<?>> entities;

    public EntityRegistry() {
        new ConcurrentSkipListMap<>();
        sortedEntities = new ConcurrentSkipListMap<>();
        entities = new ConcurrentHashMap<>();
        pending = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }


    public static final class SslSessionLogger {

        public SslSessionLogger(SSLSession sslSession) {
            String cipherSuite = sslSession.getCipherSuite();
            Certificate[] certs = sslSession.getLocalCertificates();
            final Certificate clientCert;
            if (certs != null) {
                // Only the first local certificate is taken. A non-null empty array would throw
                // ArrayIndexOutOfBoundsException.
                clientCert = certs[0];
            } else {
                clientCert = null;
            }

            Certificate serverCert;
            try {
                Certificate[] serverCerts = sslSession.getPeerCertificates();
                if (serverCerts != null) {
                    serverCert = serverCerts[0];
                } else {
                    serverCert = null;
                }
            } catch (SSLPeerUnverifiedException ex) {
                // An unverified peer yields a null server certificate and a FINE log naming the
                // peer host, rather than an exception.
                serverCert = null;
                LOG.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", sslSession.getPeerHost()), ex);
            }
        }
    }

    public final ConcurrentMap<Long, ProducerOf<?>> pending;
}
