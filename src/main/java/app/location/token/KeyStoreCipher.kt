/*
 * Holds four untyped slots whose meaning depends on which constructor built the instance, and each
 * method casts the slots back to the types its role expects. In the token-key role the slots hold
 * a KeyStore, an alias builder, a prefix lookup and a logger. That role creates EC signing keys
 * under "token" aliases and RSA decryption keys under "encryption" aliases, retries without the
 * attestation challenge on one recognised provider failure, and returns the keys with their
 * certificate chains when those can be read. In the location-puck role the constructor builds a
 * location-indicator layer, and initializeComponents or updateStyle must store a style in the
 * fourth slot before the style-dependent methods do anything. Other constructors fill the slots
 * for a weak-reference resource cache, a dependency graph walked by visit, a parsed linear
 * gradient, thread pools, digests or a single crypto object, and calling a method on an instance
 * built for another role makes its casts fail.
 */
package app.location.token

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.security.identity.IdentityCredential
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.core.util.Pools.SimplePool

import garlatra.AliasContext
import garlatra.AliasKey

import app.bridge.MixedHandler

import androidx.collection.ArrayMap

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.devsupport.a_2
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.uimanager.i_2
import com.facebook.react.uimanager.j
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.Style
import keystore.KeyAliasBuilder

import cryptoconfig.CryptoConfig

import digest.Sha3Digest
import digest.ShakeDigest

import engine.CachedResource
import engine.DefaultThreadFactory
import engine.ResourceKey
import engine.ResourceReleaseListener
import engine.ResourceWeakRef

import gradient.AngleDirection
import gradient.ColorStop
import gradient.GradientDirection
import gradient.KeywordDirection

import host.HostCallback

import util.NameLookup

import keystore.locked.Keystore

import app.error.NativeLogger

import camera.animation.PuckOptions

import puck.LocationIndicatorLayer
import puck.LocationPuck

import resources.ResourceDrawables

import tasks.BarcodeRunnable

import units.PixelRounder

import com.mapbox.common.ValueUtils

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Provider
import java.security.ProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executors

import javax.crypto.Cipher
import javax.crypto.Mac

import no.obnelin.abt.android.token.keystore.KeyPairException
import no.obnelin.abt.android.token.keystore.TokenKeystoreException
import no.obnelin.abt.android.token.keystore.TokenTrustChainException

/**
 * Implements both Keystore and LocationPuck, but each constructor fills only the slots of one
 * role, so only that role's overrides can run on a given instance.
 */
class KeyStoreCipher : Keystore, LocationPuck {

    /**
     * Every constructor assigns this slot because it is a val. It holds the KeyStore in the key
     * role, the PuckOptions in the puck role, the colour-stop array in the gradient role and the
     * executor in the resource-cache role.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the NameLookup in the key role, the LocationIndicatorLayer in the puck role, the
     * parsed direction in the gradient role and the ReferenceQueue in the resource-cache role.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the logger in the key role and the ColorStop list in the gradient role. In the puck
     * role it starts null and later receives the style, which the style-dependent methods cast
     * back as a MapboxStyleManager.
     */
    @JvmField
    var fourth: Any? = null

    constructor(first: Any?) {
        this.first = first
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Passes false as the second flag, so the flag slot becomes flag && false. For example, (true,
     * 2.0) stores true, 2.0, false and null.
     */
    constructor(flag: Boolean?, value: Double?) : this(flag, value, false, null)

    /**
     * The IO-bound pool is fixed at two threads and the lightweight pool at one thread; only the
     * decode and background pools scale with threadCount.
     */
    constructor(threadCount: Int) {
        first = Executors.newFixedThreadPool(2, NamedThreadFactory("FrescoIoBoundExecutor", 0))
        second = Executors.newFixedThreadPool(threadCount, NamedThreadFactory("FrescoDecodeExecutor", 0))
        third = Executors.newFixedThreadPool(threadCount, NamedThreadFactory("FrescoBackgroundExecutor", 0))
        fourth = Executors.newFixedThreadPool(1, NamedThreadFactory("FrescoLightWeightBackgroundExecutor", 0))
        // The scheduled pool is created but not kept
        Executors.newScheduledThreadPool(threadCount, NamedThreadFactory("FrescoBackgroundExecutor", 0))
    }

    constructor(flag: Boolean?, value: Double?, otherFlag: Boolean?, otherValue: Double?) {
        first = flag
        second = value
        // Both operands use !!, so a null flag throws NullPointerException. Because &&
        // short-circuits, a null otherFlag is only caught when flag is true. For example, (true,
        // 1.0, true, 3.0) stores true in this slot.
        third = flag!! && otherFlag!!
        fourth = otherValue
    }

    /**
     * Parses a linear gradient. The map's "type" picks the direction, and each entry of colorStops
     * becomes a ColorStop in order.
     */
    constructor(map: ReadableMap, colorStops: ReadableArray, context: Context) {
        first = colorStops
        second = context
        val type = map.getString("type")
        val direction: c_2
        // Only "angle" and "keyword" are accepted. Any other type, including a missing one,
        // reaches the throw below.
        if (type == "angle") {
            direction = AngleDirection(map.getDouble("value"))
        } else if (type == "keyword") {
            // Only the four diagonal keywords map to a direction. A value such as "to bottom"
            // becomes null and throws.
            val keyword = when (map.getString("value")) {
                "to bottom left" -> GradientDirection.TO_BOTTOM_LEFT
                "to bottom right" -> GradientDirection.TO_BOTTOM_RIGHT
                "to top left" -> GradientDirection.TO_TOP_LEFT
                "to top right" -> GradientDirection.TO_TOP_RIGHT
                else -> null
            } ?: throw IllegalArgumentException("Invalid linear gradient direction keyword: " + map.getString("value"))
            direction = KeywordDirection(keyword)
        } else {
            throw IllegalArgumentException("Invalid direction type: $type")
        }
        third = direction
        // Sized to the stop count, but null entries are skipped below, so the list can end up
        // shorter than the input array.
        val stops = ArrayList<ColorStop>(colorStops.size())
        val size = colorStops.size()
        for (i in 0 until size) {
            // Reads from the first slot, which was set to colorStops at the start of this
            // constructor, so it is the same array as the parameter.
            val stop = (first as ReadableArray).getMap(i)
            if (stop != null) {
                // A missing or null "color" gives a null colour in the stop. A map value is
                // resolved through ColorPropConverter with the stored Context, and any other value
                // is read as an int.
                val color: Int? = if (stop.hasKey("color") && !stop.isNull("color")) {
                    if (stop.getType("color") == ReadableType.Map) {
                        ColorPropConverter.getColor(stop.getMap("color"), second as Context)
                    } else {
                        stop.getInt("color")
                    }
                } else {
                    null
                }
                // The position is read as a dynamic value, so the stop accepts whatever
                // parseLengthPercentage accepts.
                val position = ValueUtils.parseLengthPercentage(stop.getDynamic("position"))
                stops.add(ColorStop(color, position))
            }
        }
        fourth = stops
    }

    /**
     * The variant picks the role: 3 builds a resource cache, 4 builds a set of digests, and any
     * other value builds structures for the dependency graph.
     */
    constructor(variant: Int, flag: Boolean) {
        when (variant) {
            3 -> {
                // The map and queue are assigned before execute, so the task that receives this
                // already sees both when it starts.
                val executor = Executors.newSingleThreadExecutor(DefaultThreadFactory(0))
                second = HashMap<ResourceKey, ResourceWeakRef>()
                third = ReferenceQueue<CachedResource>()
                first = executor
                executor.execute(BarcodeRunnable(this, 4))
            }
            4 -> {
                // In this variant the slots hold two SHAKE instances and two SHA-3 instances with
                // the sizes given here.
                first = ShakeDigest(128, 0)
                fourth = ShakeDigest(256)
                third = Sha3Digest(256)
                second = Sha3Digest(512)
            }
            else -> {
                // The second slot becomes the adjacency map that visit reads, with each node
                // mapped to its ArrayList of dependencies.
                first = SimplePool<Any>(10)
                second = ArrayMap<Any?, Any?>()
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
        }
    }

    /**
     * Builds the layer once here. The later setters only change its properties, and
     * initializeComponents later stores the style that the layer is drawn into.
     */
    constructor(puckOptions: PuckOptions, weakContext: WeakReference<Context>) {
        val layer = LocationIndicatorLayer("mapbox-location-indicator-layer")
        // The cast needs the layer's property map to be a HashMap. The defaults are written
        // straight into it rather than through setProperty.
        val properties = layer.properties as HashMap<String, Value>
        properties["id"] = Value("mapbox-location-indicator-layer")
        properties["type"] = Value("location-indicator")
        properties["location-transition"] = LocationIndicatorLayer.defaultTransition()
        properties["bearing-transition"] = LocationIndicatorLayer.defaultTransition()
        properties["perspective-compensation"] = Value(0.9)
        properties["image-pitch-displacement"] = Value(4.0)
        first = puckOptions
        // The Context is held weakly, so addStyleImage must handle it having been collected.
        second = weakContext
        third = layer
    }

    constructor(keyStore: KeyStore, keyAliasResolver: KeyAliasBuilder, cryptoConfig: CryptoConfig) {
        first = keyStore
        second = keyAliasResolver
        // The lookup receives both the alias builder and the keystore. deleteAll and delete later
        // read the prefix through its first slot.
        third = NameLookup(1, keyAliasResolver, keyStore)
        val log = cryptoConfig.createLogger("DefaultTokenKeyStore")
        fourth = log
        // Logs once at construction with the provider's name, which is the same provider later
        // handed to every KeyPairGenerator.
        log.logInfo("Create token store with keystore provider " + keyStore.provider.name)
    }

    /**
     * Each single-object constructor stores null in first and its object in the slot that matches
     * its type; the other slots stay null.
     */
    constructor(cipher: Cipher) {
        first = null
        second = cipher
    }

    constructor(mac: Mac) {
        first = null
        third = mac
    }

    constructor(identityCredential: IdentityCredential) {
        first = null
        fourth = identityCredential
    }

    /**
     * Stores the host in fourth and the name, dev-support object and callback in the first three
     * slots.
     */
    constructor(reactHost: ReactHostImpl, name: String, devSupport: a_2, callback: HostCallback) {
        fourth = reactHost
        first = name
        second = devSupport
        third = callback
    }

    companion object {
        @JvmStatic
        fun isKeyStoreError10003(exception: ProviderException): Boolean {
            val keyStoreException = exception.cause
            return keyStoreException != null && keyStoreException::class.java.name == "android.security.KeyStoreException" &&
                    keyStoreException.toString().contains("-10003")
        }

        // Resolves a gradient stop position against the given size; ordinal 1 is the percentage type
        @JvmStatic
        fun positionFraction(position: i_2?, size: Float): Float? {
            // A null position yields null rather than a fraction.
            if (position == null) {
                return null
            }
            val type = position.b
            val value = position.a
            return when (type.ordinal) {
                // In this branch the value is rounded and divided by size when the type is not
                // PERCENT. For example, 50 with size 200 gives round(50)/200. A PERCENT type
                // contributes 0 here.
                0 -> PixelRounder.round(if (type == j.PERCENT) value / 100 * 0.0f else value) / size
                // In this branch a PERCENT value is divided by 100, so 25 gives 0.25, and any
                // other type returns the value unchanged.
                1 -> if (type == j.PERCENT) value / 100 * 1.0f else value
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun setLatLng(point: Point) {
        // The location property is sent as latitude, longitude and then a zero third element, each
        // wrapped in a Value.
        val location = listOf(point.latitude(), point.longitude(), 0.0)
        val layer = third as LocationIndicatorLayer
        layer.setProperty("location", Value(location.map { Value(it) }))
    }

    @Synchronized
    fun activate(key: ResourceKey, resource: CachedResource) {
        val reference = ResourceWeakRef(key, resource, third as ReferenceQueue<in CachedResource>)
        val removed = (second as HashMap<ResourceKey, ResourceWeakRef>).put(key, reference)
        // When a key is re-activated, the displaced reference is cleared and its resource nulled.
        // If cleanupReference later processes it, it returns at the null-resource check.
        if (removed != null) {
            removed.resource = null
            removed.clear()
        }
    }

    /**
     * Tries the holder's bitmap first and then its drawable resource through the weakly held
     * Context. If neither yields a bitmap, it logs an error instead of throwing.
     */
    fun addStyleImage(map: MapboxMap, imageId: String, holder: ImageHolder?) {
        if (holder != null) {
            val bitmap = holder.bitmap
            if (bitmap != null) {
                map.addImage(imageId, bitmap)
                return
            }
        }
        // The Context is only needed for the drawable fallback, so a ready bitmap in the holder
        // works even after the Context has been collected.
        val context = (second as WeakReference<*>).get() as Context?
        if (context != null) {
            if (holder != null) {
                val drawableId = holder.drawableId
                if (drawableId != null) {
                    val drawable = ResourceDrawables.getDrawable(context, drawableId)
                    val bitmap: Bitmap? = if (drawable != null) {
                        if (drawable is BitmapDrawable) {
                            drawable.bitmap
                        } else {
                            // A non-bitmap drawable is drawn into a new ARGB_8888 bitmap at its
                            // intrinsic size. Drawing a mutated copy from its constant state
                            // leaves the shared drawable's bounds untouched.
                            val constantState = drawable.constantState
                            if (constantState != null) {
                                val copy = constantState.newDrawable().mutate()
                                val created = Bitmap.createBitmap(copy.intrinsicWidth, copy.intrinsicHeight, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(created)
                                copy.setBounds(0, 0, canvas.width, canvas.height)
                                copy.draw(canvas)
                                created
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    if (bitmap != null) {
                        map.addImage(imageId, bitmap)
                        return
                    }
                }
            }
            // Reached when the holder is null, has no drawable id, or its drawable cannot be
            // turned into a bitmap.
            MapboxLogger.logE("LocationPuck2D", "No image holder data for $imageId!")
        } else {
            MapboxLogger.logE("LocationPuck2D",
                    "Could not set 2D puck image as drawable for $imageId because there is no Android Context!")
        }
    }

    /**
     * Drops the map entry for the reference's key. When the reference is cacheable and still has
     * its resource, it builds a CachedResource and hands it to the listener in the fourth slot,
     * which must have been set beforehand.
     */
    fun cleanupReference(reference: ResourceWeakRef) {
        val resource = synchronized(this) {
            (second as HashMap<ResourceKey, ResourceWeakRef>).remove(reference.key)
            if (!reference.isCacheable) {
                // Because synchronized is inline, this return, and the one below, leaves
                // cleanupReference itself after the lock is released, without notifying the
                // listener.
                return
            }
            reference.resource ?: return
        }
        // The CachedResource is built and the listener called outside the lock, so the listener
        // can call back into activate without holding this monitor.
        val cached = CachedResource(resource, true, false, reference.key, fourth as ResourceReleaseListener)
        (fourth as ResourceReleaseListener).onResourceReleased(reference.key, cached)
    }

    @Throws(KeyPairException::class)
    override fun createEncryptionKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): MixedHandler {
        // Any failure, including a ProviderException that generateEncryptionKeyPair rethrows,
        // reaches the caller as a KeyPairException.
        return try {
            generateEncryptionKeyPair(aliasContext, alias, attestationChallenge)
        } catch (e: Exception) {
            throw KeyPairException(e)
        }
    }

    @Throws(KeyPairException::class)
    override fun createTokenKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): MixedHandler {
        return try {
            generateTokenKeyPair(aliasContext, alias, attestationChallenge)
        } catch (e: Exception) {
            throw KeyPairException(e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun deleteAll(aliasContext: AliasContext) {
        // Deletes every alias that begins with the builder prefix, the context and a colon. With
        // prefix P and context ctx, that pattern is "Pctx:".
        val context = aliasContext.alias
        try {
            val index = third as NameLookup
            val set = index.aliasesStartingWith((index.first as KeyAliasBuilder).prefix + context + ":")
            for (alias in set) {
                (first as KeyStore).deleteEntry(alias)
            }
        } catch (e: KeyStoreException) {
            // Only KeyStoreException is wrapped; other runtime failures from the lookup or
            // deleteEntry propagate unchanged.
            throw TokenKeystoreException("Error removing all keys from keystore for token context $context", e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun delete(aliasContext: AliasKey, alias: String) {
        try {
            val index = third as NameLookup
            // Adds the token alias and a colon to the context prefix. If the lookup matches by
            // prefix, the trailing colon keeps token "a" from matching the keys of token "ab".
            val prefix = (index.first as KeyAliasBuilder).prefix + (aliasContext as AliasContext).alias + ":"
            val set = index.aliasesStartingWith(prefix + alias + ":")
            for (s in set) {
                (first as KeyStore).deleteEntry(s)
            }
        } catch (e: KeyStoreException) {
            throw TokenKeystoreException("Error removing keys for token $alias in token context ${(aliasContext as AliasContext).alias} from keystore", e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun getTokenKeyPair(aliasContext: AliasKey, alias: String): MixedHandler {
        // A missing private key or certificate throws TokenTrustChainException, while failures
        // while reading them arrive as TokenKeystoreException from the getters.
        val privateKey = getTokenPrivateKey(aliasContext, alias)
                ?: throw TokenTrustChainException("Unable to load signature private key for token")
        val certificate = getTokenCertificate(aliasContext, alias)
                ?: throw TokenTrustChainException("Unable to load signature  certificate for token")
        val keyPair = KeyPair(certificate.publicKey, privateKey)
        try {
            // A chain read failure is only logged, so the caller still gets the key pair, built by
            // the fallback return without a chain.
            val certificates = loadCertificateChain((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token"))
            return MixedHandler(keyPair, certificates)
        } catch (e: TokenTrustChainException) {
            (fourth as NativeLogger).logWarnWithCause("Problem generating certificate chain", e)
        }
        return MixedHandler(keyPair)
    }

    @Throws(TokenKeystoreException::class)
    override fun getEncryptionKeyPair(aliasContext: AliasKey, alias: String): MixedHandler {
        // Unlike the token path, the public half here is the certificate's encoded public key
        // bytes, not a Certificate.
        val privateKey = getEncryptionPrivateKey(aliasContext, alias)
                ?: throw TokenTrustChainException("Unable to load encryption private key for token $alias")
        val certificate = getEncryptionPublicKey(aliasContext, alias)
                ?: throw TokenTrustChainException("Unable to load encryption certificate for token $alias")
        try {
            val certificates = loadCertificateChain((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption"))
            // The trailing 1 selects the MixedHandler form that carries the private key, the
            // public bytes and the chain together.
            return MixedHandler(privateKey, certificate, certificates, 1)
        } catch (e: TokenTrustChainException) {
            (fourth as NativeLogger).logWarnWithCause("Problem generating certificate chain", e)
        }
        return MixedHandler(privateKey, certificate)
    }

    @Throws(TokenKeystoreException::class)
    override fun getTokenPrivateKey(aliasContext: AliasKey, alias: String): PrivateKey? {
        return try {
            // Returns null when the alias holds no key. readPrivateKey logs that case, and callers
            // decide whether to throw.
            readPrivateKey((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token"))
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    override fun getProvider(): Provider {
        return (first as KeyStore).provider
    }

    @Throws(TokenKeystoreException::class)
    override fun getTokenCertificate(aliasContext: AliasKey, alias: String): Certificate? {
        return try {
            (first as KeyStore).getCertificate((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token"))
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun getEncryptionPrivateKey(aliasContext: AliasKey, alias: String): PrivateKey? {
        return try {
            readPrivateKey((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption"))
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun getEncryptionPublicKey(aliasContext: AliasKey, alias: String): ByteArray? {
        return try {
            val encryptionAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption")
            val certificate = (first as KeyStore).getCertificate(encryptionAlias)
            // Returns the public key in its encoded form, or null when no certificate is stored
            // under the alias.
            if (certificate != null) certificate.publicKey.encoded else null
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun getTokenPublicKey(aliasContext: AliasKey, alias: String): ByteArray? {
        return try {
            // Same as getEncryptionPublicKey, but for the "token" alias.
            val signatureAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token")
            val certificate = (first as KeyStore).getCertificate(signatureAlias)
            if (certificate != null) certificate.publicKey.encoded else null
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateEncryptionKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): MixedHandler {
        return try {
            val keyPair = generateRsaEncryptionKeyPair(aliasContext, alias, attestationChallenge)
            try {
                val certificates = loadCertificateChain((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption"))
                MixedHandler(keyPair, certificates)
            } catch (e: TokenTrustChainException) {
                (fourth as NativeLogger).logWarnWithCause("Problem generating certificate chain", e)
                MixedHandler(keyPair)
            }
        } catch (e: ProviderException) {
            (fourth as NativeLogger).logWarnWithCause("Problem generating encryption key pair", e)
            // Every ProviderException is logged first. Only the recognised one falls back, and all
            // others are rethrown to createEncryptionKeyPair.
            if (isKeyStoreError10003(e)) {
                (fourth as NativeLogger).logWarnWithCause("Falling back to generating encryption key pair without nonce", e)
                generateRsaKeyPairWithoutNonce(aliasContext, alias)
            } else
                throw e
        }
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateRsaEncryptionKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): KeyPair {
        val encryptionAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption")
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, (first as KeyStore).provider)
        // The key is limited to decryption with PKCS#1 padding at 2048 bits and is stored under
        // the "encryption" alias for this token.
        val builder = KeyGenParameterSpec.Builder(encryptionAlias, KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
        // The challenge, null or not, is passed straight to the builder. This call is the only
        // line that separates this method from generateRsaKeyPairWithoutNonce.
        builder.setAttestationChallenge(attestationChallenge)
        keyPairGenerator.initialize(builder.build())
        return keyPairGenerator.generateKeyPair()
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateRsaKeyPairWithoutNonce(aliasContext: AliasKey, alias: String): MixedHandler {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, (first as KeyStore).provider)
        val encryptionAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "encryption")
        // Uses the same alias and spec as generateRsaEncryptionKeyPair except for the attestation
        // challenge.
        val builder = KeyGenParameterSpec.Builder(encryptionAlias, KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
        keyPairGenerator.initialize(builder.build())
        val keyPair = keyPairGenerator.generateKeyPair()
        return MixedHandler(keyPair)
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateTokenKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): MixedHandler {
        return try {
            val keyPair = generateEcTokenKeyPair(aliasContext, alias, attestationChallenge)
            return try {
                val certificates = loadCertificateChain((second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token"))
                MixedHandler(keyPair, certificates)
            } catch (e: TokenTrustChainException) {
                (fourth as NativeLogger).logWarnWithCause("Problem generating certificate chain", e)
                MixedHandler(keyPair)
            }
        } catch (e: ProviderException) {
            (fourth as NativeLogger).logWarnWithCause("Problem generating signature key pair", e)
            // Only the recognised provider error falls back to generating without a challenge; any
            // other ProviderException is rethrown.
            if (isKeyStoreError10003(e)) {
                (fourth as NativeLogger).logWarnWithCause("Falling back to generating signature key pair without nonce", e)
                generateEcKeyPairWithoutNonce(aliasContext, alias)
            } else
                throw e
        }
    }

    // Depth-first visit that appends each node after its dependencies
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // The result list doubles as the finished set, so a shared dependency is appended once.
        // Each contains check scans the list.
        if (result.contains(node)) {
            return
        }
        // The visiting set holds the current path. Meeting a node again before it finishes means a
        // cycle, for example a→b→a.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no entry in the map is treated as having no dependencies. For example, a→[b]
        // and b→[c] appends c, then b, then a.
        val dependencies = (second as ArrayMap<Any?, Any?>).getOrDefault(node, null) as ArrayList<Any?>?
        if (dependencies != null) {
            val size = dependencies.size
            for (i in 0 until size) {
                visit(dependencies[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateEcTokenKeyPair(aliasContext: AliasKey, alias: String, attestationChallenge: ByteArray?): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, (first as KeyStore).provider)
        val signatureAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token")
        // Creates a signing key on the secp256r1 curve with SHA-256 digests, stored under the
        // "token" alias for this token.
        val builder = KeyGenParameterSpec.Builder(signatureAlias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(
                        ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
        builder.setAttestationChallenge(attestationChallenge)
        keyPairGenerator.initialize(builder.build())
        return keyPairGenerator.generateKeyPair()
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateEcKeyPairWithoutNonce(aliasContext: AliasKey, alias: String): MixedHandler {
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, (first as KeyStore).provider)
        val signatureAlias = (second as KeyAliasBuilder).alias((aliasContext as AliasContext).alias, alias, "token")
        // Uses the same spec as generateEcTokenKeyPair but omits the attestation challenge.
        val builder = KeyGenParameterSpec.Builder(signatureAlias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(
                        ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
        keyPairGenerator.initialize(builder.build())
        val keyPair = keyPairGenerator.generateKeyPair()
        return MixedHandler(keyPair)
    }

    @Throws(TokenTrustChainException::class)
    fun loadCertificateChain(keyAlias: String): ArrayList<ByteArray> {
        // A null chain gives an empty list and null entries are skipped, so an alias without a
        // chain does not fail. Any exception is wrapped as TokenTrustChainException.
        return try {
            val chain = ArrayList<ByteArray>()
            val certificates = (first as KeyStore).getCertificateChain(keyAlias)
            if (certificates != null) {
                for (certificate in certificates) {
                    if (certificate != null) {
                        // Stores each certificate's encoded bytes, in the order the keystore
                        // returns the chain.
                        chain.add(certificate.encoded)
                    }
                }
            }
            chain
        } catch (e: Exception) {
            throw TokenTrustChainException("Failed to read certificate chain for $keyAlias", e)
        }
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun readPrivateKey(keyAlias: String): PrivateKey? {
        val keyStore = first as KeyStore
        // From API 28 the key is read directly with getKey. Earlier versions read the whole entry
        // and take its private key. Both paths pass a null password.
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getKey(keyAlias, null) as PrivateKey?
        } else {
            // The cast needs the alias to hold a private-key entry; any other entry type fails the
            // cast.
            val entry: KeyStore.PrivateKeyEntry? = keyStore.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry?
            entry?.privateKey
        }
        // A missing key is logged as an error but still returned as null.
        if (key == null) {
            (fourth as NativeLogger).logError("No private key for $keyAlias", null)
        }
        return key
    }

    override fun show() {
        val layer = third as LocationIndicatorLayer
        // Visibility is toggled through the layer property, so the layer stays in the style while
        // hidden.
        layer.setProperty("visibility", Value("visible"))
    }

    override fun hide() {
        val layer = third as LocationIndicatorLayer
        layer.setProperty("visibility", Value("none"))
    }

    override fun addLayers(position: MixedHandler) {
        // The handler applies the layer itself, so the position rules live in MixedHandler.
        position.applyTo(third as LocationIndicatorLayer)
    }

    override fun setAccuracyRadiusColor(color: Int, borderColor: Int) {
        // Both colours are converted the same way, then written to the fill and border accuracy
        // properties.
        val colorComponents = d_2.f(color)
        val borderComponents = d_2.f(borderColor)
        val colorExpression = d_2.e(colorComponents)
        val borderExpression = d_2.e(borderComponents)
        val layer = third as LocationIndicatorLayer
        layer.setProperty("accuracy-radius-color", Value(colorExpression))
        layer.setProperty("accuracy-radius-border-color", Value(borderExpression))
    }

    override fun setSlotName(slot: String?) {
        val layer = third as LocationIndicatorLayer
        // A null slot is written as an empty string rather than left unset.
        layer.setProperty("slot", Value(slot ?: ""))
    }

    override fun styleScaling(scale: Value) {
        val layer = third as LocationIndicatorLayer
        // The same scale value drives all three image sizes, so they scale together.
        layer.setProperty("shadow-image-size", scale)
        layer.setProperty("bearing-image-size", scale)
        layer.setProperty("top-image-size", scale)
    }

    override fun isRendererInitialised(): Boolean {
        // Returns false until initializeComponents or updateStyle has stored a style, and also
        // when the layer is absent from that style.
        val style = fourth as MapboxStyleManager?
        return style?.styleLayerExists("mapbox-location-indicator-layer") ?: false
    }

    override fun removeLayers() {
        // Does nothing when no style is stored. Otherwise removes the layer by the id the layer
        // object reports.
        val style = fourth as MapboxStyleManager?
        style?.removeStyleLayer((third as LocationIndicatorLayer).layerId as String)
    }

    override fun updateStyle(style: Style?) {
        // Replaces whatever initializeComponents stored, so later calls act on this style. A null
        // style makes the style-dependent methods do nothing.
        fourth = style
        val layer = third as LocationIndicatorLayer
        layer.style = style
    }

    override fun updatePulsingUi(color: Int, radius: Float, alpha: Float?) {
        val components = d_2.f(color)
        // Overwrites the fourth entry of the converted colour with alpha. A null alpha throws
        // NullPointerException.
        components[3] = alpha!!
        val layer = third as LocationIndicatorLayer
        layer.setProperty("emphasis-circle-radius", Value(radius.toDouble()))
        val colorExpression = d_2.e(components)
        layer.setProperty("emphasis-circle-color", Value(colorExpression))
    }

    override fun clearBitmaps() {
        (fourth as MapboxStyleManager?)?.removeStyleImage("mapbox-location-top-icon")
        (fourth as MapboxStyleManager?)?.removeStyleImage("mapbox-location-bearing-icon")
        (fourth as MapboxStyleManager?)?.removeStyleImage("mapbox-location-shadow-icon")
    }

    override fun setBearing(bearing: Double) {
        val layer = third as LocationIndicatorLayer
        layer.setProperty("bearing", Value(bearing))
    }

    override fun setAccuracyRadius(radius: Float) {
        val layer = third as LocationIndicatorLayer
        layer.setProperty("accuracy-radius", Value(radius.toDouble()))
    }

    override fun initializeComponents(style: MapboxMap) {
        // Stores the map first so the style-dependent methods work after this call. The images are
        // added before the layer properties name them.
        fourth = style
        val options = first as PuckOptions
        addStyleImage(style, "mapbox-location-top-icon", options.topImage)
        addStyleImage(style, "mapbox-location-bearing-icon", options.bearingImage)
        addStyleImage(style, "mapbox-location-shadow-icon", options.shadowImage)
        val layer = third as LocationIndicatorLayer
        // These ids must match the ones passed to addStyleImage above and removed by clearBitmaps.
        layer.setProperty("top-image", Value("mapbox-location-top-icon"))
        layer.setProperty("bearing-image", Value("mapbox-location-bearing-icon"))
        layer.setProperty("shadow-image", Value("mapbox-location-shadow-icon"))
        val opacity = options.opacity
        layer.setProperty("location-indicator-opacity", Value(opacity))
    }
}
