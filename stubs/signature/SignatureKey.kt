// Stand-in for a crypto library's renamed post-quantum public key parameters (one branch of AppUtils.toKeyData): no served artifact has this name.
package signature

import keys.AbstractUpdateService

/** A hash-tree public key: its seed and root, its encoding, its tree shape and digest name ([params]). */
class SignatureKey(
  params: String,
  @JvmField val parameters: TreeParameters,
  @JvmField val publicKey: ByteArray,
  @JvmField val privateKey: ByteArray,
  private val encoded: ByteArray,
) : AbstractUpdateService(params) {
  fun getEncoded(): ByteArray = encoded.copyOf()
}

/** A multi-tree public key: its seed and root, its encoding, its tree shape and digest name ([params]). */
class EcPrivateKey(
  params: String,
  @JvmField val parameters: TreeParameters,
  @JvmField val publicKey: ByteArray,
  @JvmField val privateKey: ByteArray,
  private val encoded: ByteArray,
) : AbstractUpdateService(params) {
  fun encode(): ByteArray = encoded.copyOf()
}

/** The shape of a hash tree: its [height] and, for a multi-tree, its [layers]. */
class TreeParameters(@JvmField val height: Int, @JvmField val layers: Int)
