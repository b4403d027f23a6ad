// Stand-in for OkHttp's Handshake under a renamed name: the served class's lambdas that read it are internal.
package network

import java.security.cert.Certificate

/** A TLS handshake: the certificates the server sent. */
class ChainHolder(private val peerCertificates: List<Certificate>) {
  fun items(): List<Certificate> = peerCertificates
}
