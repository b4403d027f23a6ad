// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package aead

import keys.AbstractUpdateService
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix

/** A code-based public key: code length, error count, generator matrix and digest name ([params]). */
class AeadHolder(
  params: String,
  @JvmField val keySize: Int,
  @JvmField val tagSize: Int,
  @JvmField val extras: GF2Matrix,
) : AbstractUpdateService(params)
