// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package xchacha

import keys.AbstractUpdateService

/** A public key held as its encoding, with its parameter set. */
class XChaChaKeyHolder(params: XChaChaVariant, private val encoded: ByteArray) : AbstractUpdateService(params) {
  fun getEncoded(): ByteArray = encoded.copyOf()
}

/** A parameter set of [XChaChaKeyHolder]; KeyTypeResolver gives its key type. */
class XChaChaVariant
