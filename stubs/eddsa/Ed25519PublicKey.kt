// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package eddsa

import keys.AbstractUpdateService

/** A public key held as its bytes; KeyTypeResolver finds its algorithm from [params]. */
class Ed25519PublicKey(params: Any?, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)
