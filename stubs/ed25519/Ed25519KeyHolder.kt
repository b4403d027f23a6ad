// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package ed25519

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class Ed25519KeyHolder(params: Ed25519Variant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [Ed25519KeyHolder]; KeyTypeResolver gives its key type. */
class Ed25519Variant
