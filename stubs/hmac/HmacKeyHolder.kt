// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package hmac

import keys.AbstractUpdateService

/** A one-level hash-based public key, held as its encoding. */
class HmacKeyHolder(private val encoded: ByteArray) : AbstractUpdateService(null) {
  fun encode(): ByteArray = encoded.copyOf()
}

/** A public key of [prefix] levels whose top level is [innerKey]. */
class HmacKeyWithId(@JvmField val prefix: Int, @JvmField val innerKey: HmacKeyHolder) : AbstractUpdateService(null)
