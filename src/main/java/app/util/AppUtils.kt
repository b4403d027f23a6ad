/*
 * Gathers static helpers reached through the companion object. They wrap file output streams for
 * tracing and turn many kinds of key holder into a keyset entry, which pairs an algorithm id with
 * encoded key data. They also delete and walk directory trees, build event and constant maps for a
 * view layer, open a shared storage database, convert measure modes, reuse pooled events, read
 * theme attributes and update stored work specs. The only shared state is two lazily created
 * singletons, the ConfigHolder in instance and the StorageDb cached in StorageDb.n, each built
 * under a lock. The only helper calls are getThemeAttributeOrThrow building on
 * resolveThemeAttribute and the two file helpers calling themselves; everything else stands alone.
 */
package app.util

import holder.ConfigHolder

import org.bouncycastle.pqc.asn1.McElieceCCA2PublicKey as AeadKeyParams
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams as ParamsWrapper
import org.bouncycastle.pqc.asn1.XMSSKeyParams as HybridParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams as EcParams
import org.bouncycastle.pqc.asn1.XMSSMTPublicKey as EcKeyPair
import org.bouncycastle.pqc.asn1.XMSSPublicKey as RawKeyPair

import constants.UiConstants

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.work.impl.WorkDatabase

import resolver.KeyTypeResolver

import signature.SignatureKey
import signature.EcPrivateKey

import com.auth0.android.authentication.AuthenticationException
import com.facebook.react.devsupport.x_2
import com.reactnativecommunity.asyncstorage.next.StorageDb

import database.Databases

import io.sentry.B_2
import io.sentry.P_2
import io.sentry.instrumentation.file.d_2
import io.sentry.util.Platform

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashSet

import events.EventPayload
import events.PooledEvent

import org.bouncycastle.asn1.DERBitString as ByteKeyData
import keydata.IndexedKeyData
import org.bouncycastle.asn1.ASN1ObjectIdentifier as KeyTypeId

import app.crypto.algid.KeysetEntry
import app.crypto.algid.AlgorithmId

import app.bridge.CallbackBridge
import app.bridge.StorageMode

import keys.AbstractUpdateService
import requests.RequestInfo
import configuration.WorkBatch
import scheduling.WorkScheduler
import scheduling.WorkExecutionListener
import scheduling.WorkUpdateRunnable
import scheduling.WorkStateNotifier
import app.location.token.KeyStoreCipher
import app.bridge2.WorkSpec
import layout.MeasureMode
import bytes.KeyBytes
import eddsa.Ed25519PublicKey
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import app.oid.Oids
import filewalk.FileVisitor
import app.image.ViewConfigUtils
import workstate.KeystoreTypes
import ecies.EciesPublicKey
import aes.AesKeyHolder
import hmac.HmacKeyHolder
import hmac.HmacKeyWithId
import rsa.RsaKeyHolder
import rsa.RsaVariant
import rsapublic.RsaPublicKey
import rsapublic.RsaPublicVariant
import chacha.ChaChaKeyHolder
import chacha.ChaChaVariant
import aead.AeadHolder
import cmac.AesCmacKeyHolder
import cmac.CmacVariant
import dh.DhKeyHolder
import dh.DhVariant
import ecdsa.EcdsaKeyHolder
import ecdsa.EcdsaVariant
import hpke.HpkeKeyHolder
import hpke.HpkeVariant
import gcm.AesGcmKeyHolder
import gcm.GcmVariant
import xchacha.XChaChaKeyHolder
import xchacha.XChaChaVariant
import siv.AesSivKeyHolder
import siv.AesEaxKeyHolder
import siv.SivVariant
import siv.EaxVariant
import ctrhmac.AesCtrHmacKeyHolder
import ctrhmac.CtrHmacVariant
import kmac.KmacKeyHolder
import kmac.KmacVariant
import ecdh.EcdhKeyHolder
import ecdh.EcdhVariant
import ed25519.Ed25519KeyHolder
import ed25519.Ed25519Variant
import rsassa.RsaSsaKeyHolder
import rsassa.RsaSsaVariant

/**
 * Static helpers live in the companion, while instances come only from subclasses, which must
 * supply the two abstract callbacks at the end.
 */
abstract class AppUtils {
    companion object {
        /**
         * Written in this file only by ensureInstance, which creates it once; as a public var, any
         * caller may also replace or clear it.
         */
        @JvmField
        var instance: ConfigHolder? = null

        @JvmStatic
        fun wrapTracedOutputStream(outputStream: FileOutputStream, file: File): FileOutputStream {
            val iHub = B_2.a
            if (iHub.y().isTracingEnabled()) {
                // The platform check picks whether n or r supplies the parent span; either may be
                // null.
                val iSpan = if (Platform.isAndroid()) iHub.n() else iHub.r()
                // The safe call gives a null span when there is no parent, and that null is still
                // passed to the wrapper rather than skipping the wrap.
                val span: P_2? = iSpan?.k("file.write")
                val options = iHub.y()
                return d_2(
                    KeyStoreCipher(
                        file,
                        span,
                        outputStream,
                        options,
                    ),
                )
            }
            return outputStream
        }

        @JvmStatic
        fun wrapTracedOutputStreamAppend(
            outputStream: FileOutputStream,
            file: File,
            @Suppress("UNUSED_PARAMETER") append: Boolean,
        ): FileOutputStream {
            val iHub = B_2.a
            if (iHub.y().isTracingEnabled()) {
                val iSpan = if (Platform.isAndroid()) iHub.n() else iHub.r()
                val span: P_2? = iSpan?.k("file.write")
                val options = iHub.y()
                return d_2(
                    KeyStoreCipher(
                        file,
                        span,
                        outputStream,
                        options,
                    ),
                )
            }
            return outputStream
        }

        /**
         * Builds the keyset entry for a supported key type; any other key type is rejected
         * with an [IOException].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun toKeyData(key: AbstractUpdateService): KeysetEntry {
            // Branches are tested top to bottom and the first matching type wins, so a key that is
            // an instance of two listed types takes the earlier branch. Most branches look the
            // variant up in a KeyTypeResolver map. A variant missing from its map gives null, and
            // the cast to KeyTypeId then throws instead of producing an entry. A params of another
            // class makes the variant cast throw ClassCastException.
            return when (key) {
                is Ed25519PublicKey -> {
                    val eddsaAlgorithmId = KeyTypeResolver.eddsaAlgorithm(key.params)
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    KeysetEntry(eddsaAlgorithmId, ptydata)
                }

                is EciesPublicKey -> {
                    val eciesKeyType = KeyTypeResolver.eciesAlgorithm(key.params)
                    // The resolved type is wrapped and carried as parameters of the algorithm id,
                    // while most other branches build an id with no parameters.
                    val b = ParamsWrapper(eciesKeyType)
                    val uhpqAlgorithmId = AlgorithmId(PQCObjectIdentifiers.sphincs256, b)
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    KeysetEntry(uhpqAlgorithmId, ptydata)
                }

                is AesKeyHolder -> {
                    // No lookup and no parameters, so every AesKeyHolder maps to the same
                    // identifier.
                    val algorithmId = AlgorithmId(PQCObjectIdentifiers.newHope)
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    KeysetEntry(algorithmId, ptydata)
                }

                is HmacKeyHolder -> {
                    // The bytes 0, 0, 0, 1 form a big-endian int of value 1 ahead of the encoded
                    // key, the same layout the HmacKeyWithId branch writes for its own prefix.
                    val baos = ByteArrayOutputStream()
                    baos.write(0)
                    baos.write(0)
                    baos.write(0)
                    baos.write(1)
                    try {
                        baos.write(key.encode())
                    } catch (e: Exception) {
                        throw RuntimeException(e.message, e)
                    }

                    val ptydata = baos.toByteArray()
                    val algorithmId = AlgorithmId(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig)
                    KeysetEntry(algorithmId, ptydata)
                }

                is HmacKeyWithId -> {
                    val baos = ByteArrayOutputStream()
                    val prefix = key.prefix
                    // ByteArrayOutputStream.write(int) keeps only the low eight bits, so these
                    // four calls write prefix big-endian: 0x01020304 gives bytes 01, 02, 03, 04,
                    // and a prefix of 1 matches the fixed header of the HmacKeyHolder branch.
                    baos.write(prefix ushr 24)
                    baos.write(prefix ushr 16)
                    baos.write(prefix ushr 8)
                    baos.write(prefix)
                    try {
                        baos.write(key.innerKey.encode())
                    } catch (e: Exception) {
                        throw RuntimeException(e.message, e)
                    }

                    val ptydata = baos.toByteArray()
                    val algorithmId = AlgorithmId(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig)
                    KeysetEntry(algorithmId, ptydata)
                }

                is RsaKeyHolder -> {
                    val bwp = key.keyParts
                    // The parts are joined h first, then i; a null or non-array part makes the
                    // cast throw.
                    val ptydata = KeyBytes.concat(bwp.h as ByteArray, bwp.i as ByteArray)
                    val keytype = KeyTypeResolver.rsaKeyTypes[key.params as RsaVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, ptydata)
                }

                is RsaPublicKey -> {
                    val bwp = key.keyParts
                    // The parts are joined first, then second, under the same cast rules as the
                    // RsaKeyHolder branch.
                    val ptydata = KeyBytes.concat(bwp.first as ByteArray, bwp.second as ByteArray)
                    val keytype = KeyTypeResolver.rsaPublicKeyTypes[key.params as RsaPublicVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, ptydata)
                }

                is ChaChaKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keytype = KeyTypeResolver.chachaKeyTypes[key.params as ChaChaVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, ptydata)
                }

                is SignatureKey -> {
                    val publicBytes = x_2.g(key.publicKey)
                    val privateBytes = x_2.g(key.privateKey)
                    val raw = key.getEncoded()
                    // A longer encoding than both parts together is stored as is.
                    if (raw.size > publicBytes.size + privateBytes.size) {
                        // With a 32-byte public part and a 64-byte private part, a 100-byte
                        // encoding takes this path and a 96-byte one the else branch. The bit
                        // string is built with zero unused bits, so every byte of raw is kept.
                        val keyType = Oids.signatureEncoded
                        val pma = AlgorithmId(keyType)
                        KeysetEntry(pma, ByteKeyData(raw, 0))
                    } else {
                        val keyType = PQCObjectIdentifiers.xmss
                        val r = key.parameters
                        val m_keyType = KeyTypeResolver.digestAlgorithm(key.params)
                        // Only the tree height from parameters and the digest type resolved from
                        // params go into the algorithm parameters; the key travels as the separate
                        // public and private byte arrays.
                        val hybridParams = HybridParams(r.height, m_keyType)
                        val uhpqAlgorithmId = AlgorithmId(keyType, hybridParams)
                        val ed25519PrivateKey = RawKeyPair(publicBytes, privateBytes)
                        KeysetEntry(uhpqAlgorithmId, ed25519PrivateKey)
                    }
                }

                is EcPrivateKey -> {
                    val publicBytes = x_2.g(key.publicKey)
                    val privateBytes = x_2.g(key.privateKey)
                    val raw = key.encode()
                    // A longer encoding than both parts together is stored as is.
                    if (raw.size > publicBytes.size + privateBytes.size) {
                        val keyType = Oids.ecPrivateEncoded
                        val pma = AlgorithmId(keyType)
                        KeysetEntry(pma, ByteKeyData(raw, 0))
                    } else {
                        val keyType = PQCObjectIdentifiers.xmss_mt
                        val r = key.parameters
                        val keyIdentifier = r.height
                        val m_keyType = KeyTypeResolver.digestAlgorithm(key.params)
                        // Same layout as the SignatureKey branch, with r.layers added between the
                        // height and the digest type.
                        val ecParams = EcParams(keyIdentifier, r.layers, m_keyType)
                        val uhpqAlgorithmId = AlgorithmId(keyType, ecParams)
                        val ecKeyPair = EcKeyPair(x_2.g(key.publicKey), x_2.g(key.privateKey))
                        KeysetEntry(uhpqAlgorithmId, ecKeyPair)
                    }
                }

                is AeadHolder -> {
                    // No key bytes are stored here: the payload is built only from the two sizes,
                    // extras and the resolved algorithm.
                    val bwp = AeadKeyParams(
                        key.keySize,
                        key.tagSize,
                        key.extras,
                        KeyTypeResolver.aeadAlgorithm(key.params),
                    )
                    val keytype = PQCObjectIdentifiers.mcElieceCca2
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, bwp)
                }

                is AesCmacKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keytype = KeyTypeResolver.cmacKeyTypes[key.params as CmacVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    // Wrapped as a bit string with zero unused bits, as in the ECDSA, EAX, SIV and
                    // RSA-SSA branches, whereas other branches hand KeysetEntry a plain byte array
                    // or an encoded structure.
                    KeysetEntry(algorithmId, ByteKeyData(ptydata, 0))
                }

                is DhKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keytype = KeyTypeResolver.dhKeyTypes[key.params as DhVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    val indexedKeyData = IndexedKeyData(ByteKeyData(ptydata, 0), 0)
                    // The object is built with index 0 and then set to -1, and the entry receives
                    // it with -1.
                    indexedKeyData.index = -1
                    KeysetEntry(algorithmId, indexedKeyData)
                }

                is EcdsaKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keytype = KeyTypeResolver.ecdsaKeyTypes[key.params as EcdsaVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, ByteKeyData(ptydata, 0))
                }

                is HpkeKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keytype = KeyTypeResolver.hpkeKeyTypes[key.params as HpkeVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keytype)
                    KeysetEntry(algorithmId, ptydata)
                }

                is AesGcmKeyHolder -> {
                    val keyBytes = KeyBytes.copyOf(key.keyData)
                    val keyTypeMap = KeyTypeResolver.gcmKeyTypes
                    val enumKey = key.params as GcmVariant
                    val keyType = keyTypeMap[enumKey] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    // The variant id goes in front of the key bytes.
                    val m_param = ByteArray(keyBytes.size + 1)
                    // For a 16-byte key the array is 17 bytes, with the variant id at index 0 and
                    // the key at 1 to 16; toByte keeps only the low eight bits of the id.
                    m_param[0] = enumKey.id.toByte()
                    System.arraycopy(keyBytes, 0, m_param, 1, keyBytes.size)
                    KeysetEntry(algorithmId, m_param)
                }

                is XChaChaKeyHolder -> {
                    val enumKey = key.params as XChaChaVariant
                    val keyType = KeyTypeResolver.xchachaKeyTypes[enumKey] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    // Uses the holder's own getEncoded output with no extra framing or lookup of
                    // key bytes.
                    KeysetEntry(algorithmId, key.getEncoded())
                }

                is AesSivKeyHolder -> {
                    val sivEnumA = key.params as SivVariant
                    // The size comes from the variant, not from the parts, so keyData.size plus
                    // macKey.size must not exceed sivEnumA.keySize or arraycopy throws, and any
                    // surplus stays zero. With a 64-byte variant, 32 key bytes fill 0 to 31 and 32
                    // MAC bytes fill 32 to 63.
                    val m_param = ByteArray(sivEnumA.keySize)
                    val macKey = key.macKey
                    System.arraycopy(key.keyData, 0, m_param, 0, key.keyData.size)
                    System.arraycopy(macKey, 0, m_param, key.keyData.size, macKey.size)
                    val keyType = KeyTypeResolver.sivKeyTypes[sivEnumA] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, ByteKeyData(m_param, 0))
                }

                is AesEaxKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keyType = KeyTypeResolver.eaxKeyTypes[key.params as EaxVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, ByteKeyData(ptydata, 0))
                }

                is AesCtrHmacKeyHolder -> {
                    val keyType = KeyTypeResolver.ctrHmacKeyTypes[key.params as CtrHmacVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    // Key data then extraKey, joined with no length marker between them, as in the
                    // KMAC branch.
                    KeysetEntry(algorithmId, KeyBytes.concat(key.keyData, key.extraKey))
                }

                is KmacKeyHolder -> {
                    val keyType = KeyTypeResolver.kmacKeyTypes[key.params as KmacVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, KeyBytes.concat(key.keyData, key.extraKey))
                }

                is EcdhKeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keyType = KeyTypeResolver.ecdhKeyTypes[key.params as EcdhVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, ptydata)
                }

                is Ed25519KeyHolder -> {
                    val ptydata = KeyBytes.copyOf(key.keyData)
                    val keyType = KeyTypeResolver.ed25519KeyTypes[key.params as Ed25519Variant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, ptydata)
                }

                is RsaSsaKeyHolder -> {
                    val g = (key.params as RsaSsaVariant).mode
                    // Mode 1 stores a single block; every other mode stores the header and all blocks.
                    val ptydata = if (g != 1) {
                        // Each block goes through a_2.k and is appended after headerBytes in this
                        // order; the second, fourth and fifth blocks pass true, while the first
                        // and third pass false.
                        val keyBytes = KeyBytes.concat(
                            KeyBytes.concat(
                                KeyBytes.concat(
                                    KeyBytes.concat(
                                        KeyBytes.concat(key.headerBytes, android.support.v4.media.session.a_2.k(key.firstBlock, false)),
                                        android.support.v4.media.session.a_2.k(key.secondBlock, true),
                                    ),
                                    android.support.v4.media.session.a_2.k(key.thirdBlock, false),
                                ),
                                android.support.v4.media.session.a_2.k(key.fourthBlock, true),
                            ),
                            android.support.v4.media.session.a_2.k(key.fifthBlock, true),
                        )
                        keyBytes
                    } else {
                        // The single-block path passes true.
                        android.support.v4.media.session.a_2.k(key.fullBlock, true)
                    }

                    val keyType = KeyTypeResolver.rsaSsaKeyTypes[key.params as RsaSsaVariant] as KeyTypeId
                    val algorithmId = AlgorithmId(keyType)
                    KeysetEntry(algorithmId, ByteKeyData(ptydata, 0))
                }

                else -> {
                    // A key of any type not matched above fails here with the checked exception
                    // this method declares.
                    throw IOException("key parameters not recognized")
                }
            }
        }

        @JvmStatic
        fun deleteRecursively(f: File): Boolean {
            if (f.isDirectory) {
                f.listFiles()?.forEach { child ->
                    deleteRecursively(child)
                }
            }
            return f.delete()
        }

        @JvmStatic
        fun getBubblingEventTypes(): HashMap<String, Any> {
            val builder = ViewConfigUtils.newBuilder()
            builder.put(
                "topChange",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onChange", "captured", "onChangeCapture"),
                ),
            )
            builder.put(
                "topSelect",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onSelect", "captured", "onSelectCapture"),
                ),
            )

            UiConstants.eventNames
            builder.put(
                "topTouchStart",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onTouchStart", "captured", "onTouchStartCapture"),
                ),
            )

            UiConstants.eventNames
            builder.put(
                "topTouchMove",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onTouchMove", "captured", "onTouchMoveCapture"),
                ),
            )

            UiConstants.eventNames
            builder.put(
                "topTouchEnd",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onTouchEnd", "captured", "onTouchEndCapture"),
                ),
            )

            UiConstants.eventNames
            builder.put(
                "topTouchCancel",
                ViewConfigUtils.mapOfOne(
                    "phasedRegistrationNames",
                    ViewConfigUtils.mapOfTwo("bubbled", "onTouchCancel", "captured", "onTouchCancelCapture"),
                ),
            )
            return builder.build()
        }

        @JvmStatic
        fun getViewManagerConstants(): HashMap<String, Any> {
            val constants = HashMap<String, Any>()

            constants["UIView"] = ViewConfigUtils.mapOfOne(
                "ContentMode",
                ViewConfigUtils.mapOfThree(
                    "ScaleAspectFit", ImageView.ScaleType.FIT_CENTER.ordinal,
                    "ScaleAspectFill", ImageView.ScaleType.CENTER_CROP.ordinal,
                    "ScaleAspectCenter", ImageView.ScaleType.CENTER_INSIDE.ordinal,
                ),
            )

            com.facebook.react.uimanager.o_2.c
            constants["StyleConstants"] = ViewConfigUtils.mapOfOne(
                "PointerEventsValues",
                ViewConfigUtils.mapOfFour("none", 0, "boxNone", 1, "boxOnly", 2, "unspecified", 3),
            )

            constants["AccessibilityEventTypes"] = ViewConfigUtils.mapOfThree(
                "typeWindowStateChanged",
                AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
                "typeViewFocused",
                AccessibilityEvent.TYPE_VIEW_FOCUSED,
                "typeViewClicked",
                AccessibilityEvent.TYPE_VIEW_CLICKED,
            )
            return constants
        }

        @JvmStatic
        fun getDirectEventTypes(): HashMap<String, Any> {
            val builder = ViewConfigUtils.newBuilder()
            builder.put(
                "topContentSizeChange",
                ViewConfigUtils.mapOfOne("registrationName", "onContentSizeChange"),
            )
            builder.put("topLayout", ViewConfigUtils.mapOfOne("registrationName", "onLayout"))

            builder.put("topLoadingError", ViewConfigUtils.mapOfOne("registrationName", "onLoadingError"))

            builder.put("topLoadingFinish", ViewConfigUtils.mapOfOne("registrationName", "onLoadingFinish"))

            builder.put("topLoadingStart", ViewConfigUtils.mapOfOne("registrationName", "onLoadingStart"))

            builder.put(
                "topSelectionChange",
                ViewConfigUtils.mapOfOne("registrationName", "onSelectionChange"),
            )

            builder.put("topMessage", ViewConfigUtils.mapOfOne("registrationName", "onMessage"))

            builder.put(
                "topScrollBeginDrag",
                ViewConfigUtils.mapOfOne("registrationName", "onScrollBeginDrag"),
            )

            builder.put("topScrollEndDrag", ViewConfigUtils.mapOfOne("registrationName", "onScrollEndDrag"))

            builder.put("topScroll", ViewConfigUtils.mapOfOne("registrationName", "onScroll"))

            builder.put(
                "topMomentumScrollBegin",
                ViewConfigUtils.mapOfOne("registrationName", "onMomentumScrollBegin"),
            )

            builder.put(
                "topMomentumScrollEnd",
                ViewConfigUtils.mapOfOne("registrationName", "onMomentumScrollEnd"),
            )
            return builder.build()
        }

        @JvmStatic
        fun openStorageDb(context: Context): CallbackBridge {
            var db: StorageDb? = StorageDb.n

            if (db == null) {
                synchronized(StorageDb.m) {
                    // Another thread may have built it while this one waited for the lock.
                    db = StorageDb.n
                    if (db != null) return@synchronized
                    // Looked up under RKStorage, a different name from the AsyncStorage database
                    // built below.
                    val dbPath = context.getDatabasePath("RKStorage")
                    val dbBuilder = Databases.builder(context, StorageDb::class.java, "AsyncStorage")

                    // An existing legacy database file is taken over and migrated.
                    if (dbPath.exists()) {
                        dbBuilder.sourceFile = dbPath
                        dbBuilder.addMigration(StorageMode.migration)
                    }

                    db = dbBuilder.build() as StorageDb
                    // Stored only after build returns; if build throws, the cache stays null and
                    // the next call tries again.
                    StorageDb.n = db
                }
            }

            val bridge = CallbackBridge()
            // db cannot be null here: either it was already cached or the block above built it,
            // and a failed build has already thrown.
            bridge.delegate = db!!.r()
            return bridge
        }

        @JvmStatic
        fun toMeasureSpec(width: Float, mode: MeasureMode): Int {
            return when (mode.ordinal) {
                1 -> {
                    View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY)
                }
                2 -> {
                    View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.AT_MOST)
                }
                else -> {
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                }
            }
        }

        @JvmStatic
        fun ensureInstance() {
            if (instance == null) {
                synchronized(AppUtils::class.java) {
                    if (instance == null) instance = ConfigHolder()
                }
            }
        }

        @JvmStatic
        fun obtainPooledEvent(
            reactTag: Int,
            topLevelType: Int,
            payload: EventPayload,
            timestampMs: Float,
            absoluteX: Float,
            absoluteY: Float,
            screenX: Float,
            screenY: Float,
            source: Int,
            sourceX: Int,
            sourceY: Int,
        ): PooledEvent {
            // Reuses an event when acquire returns one and otherwise makes a new one; initialize
            // receives every argument, so a reused event gets all the new values.
            val touchEvent = PooledEvent.pool.acquire() as PooledEvent? ?: PooledEvent()
            PooledEvent.initialize(
                touchEvent,
                reactTag,
                topLevelType,
                payload,
                timestampMs,
                absoluteX,
                absoluteY,
                screenX,
                screenY,
                source,
                sourceX,
                sourceY,
            )
            return touchEvent
        }

        /**
         * Returns the attribute if it exists, else null.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            // Uses a new TypedValue on each call so results are not shared; passing true for
            // resolveRefs makes the theme follow references to their final value.
            val tmpTyped = TypedValue()
            return if (context.theme.resolveAttribute(attrRes, tmpTyped, true)) tmpTyped else null
        }

        @JvmStatic
        fun getThemeAttributeOrThrow(context: Context, attrRes: Int, errorMessageId: String): Int {
            val value = resolveThemeAttribute(context, attrRes)
            require(value != null) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. " +
                        "You can either set the attribute in your theme or update your theme to " +
                        "inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageId,
                    context.resources.getResourceName(attrRes),
                )
            }
            return value.data
        }

        /**
         * Applies [workSpec] as an update of the stored work spec with the same id; the worker
         * type must stay the same.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun enqueueUniqueWorkUpdate(
            workScheduler: WorkScheduler,
            workDatabase: WorkDatabase,
            workBatch: WorkBatch,
            schedulers: List<*>,
            workSpec: WorkSpec,
            prerequisiteIds: LinkedHashSet<*>,
        ) {
            // An unknown id throws IllegalArgumentException before anything is cancelled or
            // written.
            val originalWorkSpec = workDatabase.w().getWorkSpec(workSpec.id)
                ?: throw IllegalArgumentException("Worker with ${workSpec.id} doesn't exist")

            // A finished original makes the call a silent no-op: nothing is cancelled, written or
            // scheduled, and no error is raised.
            if (KeystoreTypes.isFinished(originalWorkSpec.state)) {
                return
            }

            // xor is true when exactly one side is periodic, so periodic to periodic and one-time
            // to one-time pass, while a mix of the two throws.
            if (originalWorkSpec.isPeriodic() xor workSpec.isPeriodic()) {
                val errorMessage = StringBuilder()
                    .append("Can't update ").append(if (originalWorkSpec.isPeriodic()) "Periodic" else "OneTime")
                    .append(" Worker to ").append(if (workSpec.isPeriodic()) "Periodic" else "OneTime")
                    .append(" Worker. Update operation must preserve worker's type.")
                    .toString()
                throw UnsupportedOperationException(errorMessage)
            }

            // Read once and reused below, so the cancel step, the runnable and the final
            // scheduling all act on the same value.
            val isEnqueued = workScheduler.isEnqueued(workSpec.id)

            if (!isEnqueued) {
                // The unchecked cast is checked per element, so an element of another type throws
                // ClassCastException partway through, after earlier schedulers have already
                // cancelled.
                for (scheduler in schedulers as List<WorkExecutionListener>) {
                    scheduler.cancel(workSpec.id)
                }
            }

            val operation = WorkUpdateRunnable(
                workDatabase,
                workSpec,
                originalWorkSpec,
                schedulers,
                workSpec.id,
                prerequisiteIds,
                isEnqueued,
            )

            // run happens between c() and k(). p() is reached only if run returns normally, and
            // the finally block makes k() run on both paths, so a failing update skips p() and its
            // exception propagates.
            workDatabase.c()
            try {
                operation.run()
                workDatabase.p()
            } finally {
                workDatabase.k()
            }

            // Scheduling happens only when the work was not enqueued, the same case in which the
            // earlier loop cancelled it.
            if (!isEnqueued) {
                WorkStateNotifier.schedule(workBatch, workDatabase, schedulers)
            }
        }

        @JvmStatic
        fun walkDirectory(directory: File, visitor: FileVisitor) {
            visitor.enterDirectory(directory)
            directory.listFiles()?.forEach {
                if (it.isDirectory) {
                    walkDirectory(it, visitor)
                } else {
                    visitor.visitFile(it)
                }
            }
            visitor.leaveDirectory(directory)
        }
    }

    /**
     * Left to subclasses; nothing in the companion calls it.
     */
    abstract fun onAuthenticationError(error: AuthenticationException)

    /**
     * The decision rests wholly with the subclass, and no helper in the companion consults it.
     */
    abstract fun shouldHandleRequest(requestInfo: RequestInfo): Boolean
}
