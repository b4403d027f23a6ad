// Stand-in for a crypto library's renamed key-type lookup tables: no served artifact has this name.
package resolver

import app.crypto.algid.AlgorithmId
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier

/**
 * Key types by parameter set, as registered by whoever defines the parameter sets, and digest
 * algorithms by their standard names.
 */
object KeyTypeResolver {
  @JvmField val eddsaKeyTypes = HashMap<Any?, ASN1ObjectIdentifier>()
  @JvmField val rsaKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val rsaPublicKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val chachaKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val cmacKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val dhKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val ecdsaKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val hpkeKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val gcmKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val xchachaKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val sivKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val eaxKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val ctrHmacKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val kmacKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val ecdhKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val ed25519KeyTypes = HashMap<Any, ASN1ObjectIdentifier>()
  @JvmField val rsaSsaKeyTypes = HashMap<Any, ASN1ObjectIdentifier>()

  private val digests = mapOf(
    "SHA-256" to NISTObjectIdentifiers.id_sha256,
    "SHA-512" to NISTObjectIdentifiers.id_sha512,
    "SHA-512/256" to NISTObjectIdentifiers.id_sha512_256,
    "SHA3-256" to NISTObjectIdentifiers.id_sha3_256,
    "SHAKE128" to NISTObjectIdentifiers.id_shake128,
    "SHAKE256" to NISTObjectIdentifiers.id_shake256,
  )

  /** The algorithm of a key whose parameter set is [params]. */
  @JvmStatic
  fun eddsaAlgorithm(params: Any?): AlgorithmId =
    AlgorithmId(eddsaKeyTypes[params] ?: throw IllegalArgumentException("unknown parameter set: $params"))

  @JvmStatic
  fun eciesAlgorithm(params: Any?): AlgorithmIdentifier = digestAlgorithm(params)

  @JvmStatic
  fun aeadAlgorithm(params: Any?): AlgorithmIdentifier = digestAlgorithm(params)

  /** The digest algorithm named [params], such as "SHA-256". */
  @JvmStatic
  fun digestAlgorithm(params: Any?): AlgorithmIdentifier =
    AlgorithmIdentifier(digests[params] ?: throw IllegalArgumentException("unknown digest: $params"))
}
