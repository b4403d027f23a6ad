// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package gcm

import keys.AbstractUpdateService

/** A public key held as its bytes, with its parameter set. */
class AesGcmKeyHolder(params: GcmVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [AesGcmKeyHolder]; [id] is written in front of the key bytes. */
class GcmVariant(@JvmField val id: Int)
