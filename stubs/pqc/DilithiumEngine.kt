// Stand-in for BouncyCastle's DilithiumEngine (renamed; the served class is package-private).
package pqc

import digest.ShakeDigest
import shared.Symmetric

/** A Dilithium parameter set as the polynomial code reads it: eta and the SHAKE-256 stream. */
class DilithiumEngine(@JvmField val eta: Int) {
  @JvmField val symmetric = Symmetric(ShakeDigest(256))
}
