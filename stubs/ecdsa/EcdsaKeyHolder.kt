// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package ecdsa

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class EcdsaKeyHolder(params: EcdsaVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [EcdsaKeyHolder]; KeyTypeResolver gives its key type. */
class EcdsaVariant
