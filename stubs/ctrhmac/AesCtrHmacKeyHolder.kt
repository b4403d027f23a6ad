// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package ctrhmac

import keys.AbstractUpdateService

/** A public key held as two byte parts, with its parameter set. */
class AesCtrHmacKeyHolder(params: CtrHmacVariant, @JvmField val keyData: ByteArray, @JvmField val extraKey: ByteArray) :
  AbstractUpdateService(params)

/** A parameter set of [AesCtrHmacKeyHolder]; KeyTypeResolver gives its key type. */
class CtrHmacVariant
