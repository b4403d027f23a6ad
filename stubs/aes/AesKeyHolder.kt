// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package aes

import keys.AbstractUpdateService

/** A public key held as its bytes only. */
class AesKeyHolder(@JvmField val keyData: ByteArray) : AbstractUpdateService(null)
