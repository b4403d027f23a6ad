// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package hpke

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class HpkeKeyHolder(params: HpkeVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [HpkeKeyHolder]; KeyTypeResolver gives its key type. */
class HpkeVariant
