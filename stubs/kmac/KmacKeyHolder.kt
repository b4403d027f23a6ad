// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package kmac

import keys.AbstractUpdateService

/** A public key held as two byte parts, with its parameter set. */
class KmacKeyHolder(params: KmacVariant, @JvmField val keyData: ByteArray, @JvmField val extraKey: ByteArray) :
  AbstractUpdateService(params)

/** A parameter set of [KmacKeyHolder]; KeyTypeResolver gives its key type. */
class KmacVariant
