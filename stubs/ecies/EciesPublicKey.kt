// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package ecies

import keys.AbstractUpdateService

/** A public key held as its bytes; [params] is the name of its tree digest. */
class EciesPublicKey(params: String, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)
