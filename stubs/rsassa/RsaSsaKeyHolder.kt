// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package rsassa

import keys.AbstractUpdateService

/**
 * A public key held as a header and five blocks of coefficient matrices, or as one block only
 * when its parameter set's mode is 1.
 */
class RsaSsaKeyHolder(
  params: RsaSsaVariant,
  @JvmField val headerBytes: ByteArray,
  @JvmField val firstBlock: Array<Array<ShortArray>>,
  @JvmField val secondBlock: Array<Array<ShortArray>>,
  @JvmField val thirdBlock: Array<Array<ShortArray>>,
  @JvmField val fourthBlock: Array<Array<ShortArray>>,
  @JvmField val fifthBlock: Array<Array<ShortArray>>,
  @JvmField val fullBlock: Array<Array<ShortArray>>,
) : AbstractUpdateService(params)

/** A parameter set of [RsaSsaKeyHolder]; [mode] 1 keeps only the full block. */
class RsaSsaVariant(@JvmField val mode: Int)
