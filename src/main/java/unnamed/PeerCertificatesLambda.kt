/*
 * Returns the holder's handshake peer certificates cast to X509Certificate, and throws when the
 * handshake is null or a certificate has another type.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import java.security.cert.X509Certificate

class PeerCertificatesLambda(
    val holder: HandshakeHolder
) : Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        return holder.handshake!!.getPeerCertificates().map { it as X509Certificate }
    }
}
