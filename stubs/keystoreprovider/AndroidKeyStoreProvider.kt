// Stand-in for Android's AndroidKeyStore JCA provider: a device's key store, which the JVM lacks; software keys kept in memory.
package keystoreprovider

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.SignatureSpi
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

/**
 * The provider named "AndroidKeyStore": a key store, RSA and EC key pair generators taking a
 * KeyGenParameterSpec, an AES key generator, and ECDSA signatures with its keys. Each key pair gets
 * a self-signed certificate that carries the attestation challenge it was made with.
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "software key store") {
  init {
    put("KeyStore.AndroidKeyStore", Store::class.java.name)
    put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    put("KeyPairGenerator.EC", EcGenerator::class.java.name)
    put("KeyGenerator.AES", AesGenerator::class.java.name)
    put("Signature.SHA256withECDSA", EcdsaSignature::class.java.name)
  }

  private class Entry(val key: Key, val chain: Array<Certificate>?)

  class Store : KeyStoreSpi() {
    /**
     * Gives the software key itself, whose encoded bytes can be read; keys from the device store
     * keep their material hidden.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.chain?.clone()
    override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.chain?.firstOrNull()
    /**
     * Gives the time of the call, where the device store gives when the entry was made.
     */
    override fun engineGetCreationDate(alias: String): Date? = if (entries.containsKey(alias)) Date() else null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
      entries[alias] = Entry(key, chain)
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    /**
     * Throws, where the device store keeps trusted certificate entries.
     */
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) {
      entries.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
    override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
    override fun engineSize(): Int = entries.size
    override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    /**
     * Accepts any stream, where the device store throws IllegalArgumentException unless the stream
     * is null.
     */
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
  }

  abstract class PairGenerator(private val algorithm: String, private val signatureAlgorithm: String) : KeyPairGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null

    override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

    override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
      spec = params as KeyGenParameterSpec
    }

    override fun generateKeyPair(): KeyPair {
      val spec = spec ?: throw IllegalStateException("not initialized")
      val generator = KeyPairGenerator.getInstance(algorithm)
      // With neither parameters nor size, EC gets 2048 bits like RSA, where the device store
      // defaults EC to 256.
      if (spec.algorithmParameterSpec != null) generator.initialize(spec.algorithmParameterSpec) else generator.initialize(if (spec.keySize > 0) spec.keySize else 2048)
      val pair = generator.generateKeyPair()
      // Makes one self-signed certificate even with a challenge, where the device store gives an
      // attestation chain.
      val certificate = selfSigned(pair, signatureAlgorithm, spec.keystoreAlias, spec.attestationChallenge)
      entries[spec.keystoreAlias] = Entry(pair.private, arrayOf(certificate))
      return pair
    }
  }

  class RsaGenerator : PairGenerator("RSA", "SHA256withRSA")

  class EcGenerator : PairGenerator("EC", "SHA256withECDSA")

  class AesGenerator : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null

    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
      spec = params as KeyGenParameterSpec
    }
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

    override fun engineGenerateKey(): SecretKey {
      val spec = spec ?: throw IllegalStateException("not initialized")
      val generator = KeyGenerator.getInstance("AES")
      generator.init(if (spec.keySize > 0) spec.keySize else 256)
      val key = generator.generateKey()
      entries[spec.keystoreAlias] = Entry(key, null)
      return key
    }
  }

  /** SHA256withECDSA of the platform's providers, for keys of this store. */
  class EcdsaSignature : SignatureSpi() {
    private val delegate: Signature = Signature.getInstance("SHA256withECDSA", Security.getProviders().first { it.name != "AndroidKeyStore" && it.getService("Signature", "SHA256withECDSA") != null })

    override fun engineInitVerify(publicKey: PublicKey) = delegate.initVerify(publicKey)
    override fun engineInitSign(privateKey: PrivateKey) = delegate.initSign(privateKey)
    override fun engineUpdate(b: Byte) = delegate.update(b)
    override fun engineUpdate(b: ByteArray, off: Int, len: Int) = delegate.update(b, off, len)
    override fun engineSign(): ByteArray = delegate.sign()
    override fun engineVerify(sigBytes: ByteArray): Boolean = delegate.verify(sigBytes)
    @Deprecated("JCA") override fun engineSetParameter(param: String?, value: Any?) = throw UnsupportedOperationException()
    @Deprecated("JCA") override fun engineGetParameter(param: String?): Any? = null
  }

  companion object {
    /** Android's key attestation extension, here holding just the challenge. */
    private val ATTESTATION_OID = ASN1ObjectIdentifier("1.3.6.1.4.1.11129.2.1.17")
    /**
     * Entries live only in this static map, shared by every Store and lost when the process ends,
     * unlike the device store's persistent keys.
     */
    private val entries: MutableMap<String, Entry> = Collections.synchronizedMap(LinkedHashMap())

    /** Registers the provider, as the device has it, once. */
    @JvmStatic
    fun install() {
      if (Security.getProvider("AndroidKeyStore") == null) {
        Security.addProvider(AndroidKeyStoreProvider())
      }
    }

    private fun selfSigned(pair: KeyPair, signatureAlgorithm: String, alias: String, challenge: ByteArray?): Certificate {
      val algorithm = AlgorithmIdentifier(
        ASN1ObjectIdentifier(if (signatureAlgorithm == "SHA256withRSA") "1.2.840.113549.1.1.11" else "1.2.840.10045.4.3.2"),
      )
      // Uses the alias as subject and its own validity, ignoring the spec's certificate subject,
      // serial and dates.
      val name = X500Name("CN=$alias")
      val now = System.currentTimeMillis()
      val tbs = V3TBSCertificateGenerator()
      tbs.setSerialNumber(ASN1Integer(BigInteger.valueOf(now)))
      tbs.setSignature(algorithm)
      tbs.setIssuer(name)
      tbs.setSubject(name)
      tbs.setStartDate(Time(Date(now - 60_000)))
      tbs.setEndDate(Time(Date(now + 10L * 365 * 24 * 3600 * 1000)))
      tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.public.encoded))
      if (challenge != null) {
        tbs.setExtensions(Extensions(Extension(ATTESTATION_OID, false, DEROctetString(challenge))))
      }
      val tbsCertificate = tbs.generateTBSCertificate()
      val signer = Signature.getInstance(signatureAlgorithm)
      signer.initSign(pair.private)
      signer.update(tbsCertificate.encoded)
      val certificate = ASN1EncodableVector()
      certificate.add(tbsCertificate)
      certificate.add(algorithm)
      certificate.add(DERBitString(signer.sign()))
      return CertificateFactory.getInstance("X.509").generateCertificate(DERSequence(certificate).encoded.inputStream())
    }
  }
}
