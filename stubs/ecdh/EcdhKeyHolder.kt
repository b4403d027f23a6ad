// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package ecdh

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class EcdhKeyHolder(params: EcdhVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [EcdhKeyHolder]; KeyTypeResolver gives its key type. */
class EcdhVariant
