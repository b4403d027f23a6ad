// Stand-in for OkHttp's CertificatePinner under a renamed name: the served class keeps its chain cleaner internal.
package network

import java.security.cert.Certificate

/** Pins certificates; [resolver] cleans a server's chain down to the one trusted path, none when unset. */
class MapHolder(@JvmField val resolver: ChainCleaner?) {
  /** Cleans a certificate chain for a host name. */
  fun interface ChainCleaner {
    fun f(hostname: String, chain: List<Certificate>): List<Certificate>
  }
}
