// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package siv

import keys.AbstractUpdateService

/** A public key held as two byte parts; its parameter set gives the size of both together. */
class AesSivKeyHolder(params: SivVariant, @JvmField val keyData: ByteArray, @JvmField val macKey: ByteArray) :
  AbstractUpdateService(params)

/** A parameter set of [AesSivKeyHolder]: [keySize] is the length of the encoded key. */
class SivVariant(@JvmField val keySize: Int)

/** A public key held as its bytes, with its parameter set. */
class AesEaxKeyHolder(params: EaxVariant, @JvmField val keyData: ByteArray) : AbstractUpdateService(params)

/** A parameter set of [AesEaxKeyHolder]; KeyTypeResolver gives its key type. */
class EaxVariant
