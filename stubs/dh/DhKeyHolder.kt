// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package dh

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class DhKeyHolder(params: DhVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [DhKeyHolder]; KeyTypeResolver gives its key type. */
class DhVariant
