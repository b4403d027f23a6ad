/*
 * Bundles many unrelated behaviours in one class. The code c, fixed at construction, decides what
 * the two untyped slots h and i hold and which behaviour the overridden methods run. The
 * constructors set up, among others, a Sentry debug-meta loader (0), a chunked byte-to-text
 * decoder (2), a size-bucketed bitmap pool kept in least-recently-used order (5), a name=value
 * string builder (8), a gesture disable-and-restore store (10), a Sentry envelope (11), a string
 * pair (12) and a token lookup for the token module (15). Each method casts h and i to the types
 * its own kind's constructor stored, so call it only on that kind.
 */
package util

import yc.b_2
import D5.i_2

import J7.h_2

import L0.t_2

import M0.s_2

import N6.m_2

import bucketmap.BitmapBucketMap
import image.pool.Bucket

import app.futures.ResultFuture

import a9.d_2
import logging.MapLogger

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseArray
import android.util.SparseIntArray

import androidx.emoji2.text.n_2
import androidx.emoji2.text.v_2
import androidx.lifecycle.y_2

import gmsapi.ResultBinder

import checks.Checks

import com.facebook.react.bridge.Promise
import com.facebook.react.devsupport.p_2
import com.facebook.react.devsupport.x_2
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging

import io.sentry.ILogger
import io.sentry.internal.debugmeta.IDebugMetaLoader
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryLevel
import io.sentry.protocol.SdkVersion

import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.Enumeration
import java.util.Properties

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule

import u5.o_2
import u5.E_2

import app.error.ErrorCode
import app.error.TokenResultCallback

import garlatra.AliasContext
import garlatra.AliasKey
import garlatra.AttestedToken
import garlatra.PendingToken
import garlatra.TokenBase

/**
 * Shared holder of two values; [c] selects which behaviour each method runs.
 */
class MultiHolder : IDebugMetaLoader, b_2, t_2, d_2, n_2, b5.n_2 {
    /**
     * Fixed for the object's whole life. equals, hashCode and toString switch on it, and the other
     * methods assume the kind whose constructor filled h and i.
     */
    @JvmField
    val c: Int

    /**
     * What h and i hold depends on c. For example, h holds the decoder for c = 2, the set of
     * pooled bitmaps for c = 5 and the token callback for c = 15.
     */
    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null

    /**
     * c selects the behaviour of every overridden method, so it must match the kind of objects
     * stored in h and i.
     */
    constructor(i1: Int, o: Any?, o2: Any?) {
        c = i1
        h = o
        i = o2
    }

    /**
     * Used with c = 8: h collects "name=value" entries from add, and toString prints them after the
     * simple class name of i.
     */
    constructor(i: Any?) {
        c = 8
        this.i = i
        // Each holder gets its own fresh list, so entries added to one holder never show up in
        // another.
        h = ArrayList<Any?>()
    }

    constructor(h: s_2?) {
        // Kind 10 keeps the gesture settings in h. In i it keeps an insertion-ordered map from
        // each gesture to the enabled flag saved by disableGesture.
        c = 10
        this.h = h
        i = LinkedHashMap<Any?, Any?>()
    }

    constructor(h: p_2?) {
        // Kind 9 stores only h, and i stays null.
        c = 9
        this.h = h
    }

    /**
     * With c = 2, h holds the decoder and i holds the bytes that decode could not decode yet.
     */
    constructor(charset: Charset) {
        c = 2
        // A decoder from newDecoder reports malformed input by throwing. decode relies on that to
        // notice a character split at the end of a chunk. i starts as null, so the first chunk has
        // no leftover bytes.
        val decoder = charset.newDecoder()
        h = decoder
    }

    /**
     * A null class loader falls back to the system loader, so e always has a loader to search.
     */
    constructor(h: ILogger?) {
        c = 0
        val classLoader = MultiHolder::class.java.classLoader
        this.h = h
        i = if (classLoader == null) ClassLoader.getSystemClassLoader() else classLoader
    }

    /**
     * Both the header and the item collection are checked as required before they are stored.
     */
    constructor(h: SentryEnvelopeHeader?, collection: Collection<*>?) {
        c = 11
        x_2.L("SentryEnvelopeHeader is required.", h)
        this.h = h
        x_2.L("SentryEnvelope items are required.", collection)
        i = collection
    }

    /**
     * Code 12 leaves h and i null. Code 5 sets up the pool used by get() and removeLeastRecentlyUsed(). Code 13 creates
     * two SparseIntArrays. Every other code gets y_2 and k_2 and registers t_2.b.
     */
    constructor(i1: Int) {
        c = i1
        when (i1) {
            5 -> {
                // h records the bitmaps currently in the pool. get and removeLeastRecentlyUsed
                // remove from it under this object's lock.
                h = HashSet<Any?>()
                i = BitmapBucketMap()
            }
            12 -> {
            }
            13 -> {
                h = SparseIntArray()
                i = SparseIntArray()
            }
            else -> {
                h = y_2<zc.a_2?>()
                i = ResultFuture()
                // markState writes to both h and i, so it must run only after both slots exist.
                markState(t_2.b)
            }
        }
    }

    constructor(id: io.sentry.protocol.SentryId?, sdkVersion: SdkVersion?, item: SentryEnvelopeItem?) {
        // Unlike the header-and-collection constructor, this one runs no required checks. The
        // header gets a null third argument, and the item list holds just the given item, even
        // when that item is null.
        c = 11
        h = SentryEnvelopeHeader(id, sdkVersion, null)
        val items = ArrayList<Any?>(1)
        items.add(item)
        i = items
    }

    constructor(i: AbstractTokenCoreModule?, h: TokenResultCallback?) {
        // Kind 15 pairs the token module, used by lookupToken for context lookup and rejections,
        // with the callback that receives a found token.
        c = 15
        this.i = i
        this.h = h
    }

    /**
     * The request, the PendingIntent and the listener are written to the parcel in this order, and
     * then sent with transaction code 70. The receiving side reads them in the same order.
     */
    override fun B(o: Any?, o2: Any?) {
        val client: com.google.android.gms.common.internal.a_2 = o as o_2
        val taskSource = o2 as i_2?
        val callback = shared.Holder(taskSource, 19)
        // The request may be null. Only the PendingIntent is checked before anything is written.
        val request = this.h as x5.t_2?
        val pendingIntent = this.i as PendingIntent?
        Checks.requireNonNull("PendingIntent must be specified.", pendingIntent)
        // The listener written last is a binder wrapping a callback built from the caller's task
        // source.
        val listener = ResultBinder(callback)
        val service: E_2 = client.q() as E_2
        val parcel: Parcel = service.g()
        remote.ParcelWriter.writeParcelable(parcel, request)
        remote.ParcelWriter.writeParcelable(parcel, pendingIntent)
        remote.ParcelWriter.writeBinder(parcel, listener)
        service.l(parcel, 70)
    }

    /**
     * Listeners are told only when there is no previous result or the token has changed. A
     * repeated token is ignored.
     */
    override fun a(o: Any?) {
        val result = o as E6.d_2
        val instanceId = this.h as FirebaseInstanceId
        val token = result.a
        // i holds the previous result and may be null. This method reads it but never replaces it,
        // so every call compares against that same value.
        val previous = this.i as E6.i_2?
        if (previous == null || !token.equals(previous.a)) {
            // Every listener in the instance id's list gets the new token.
            for (listener in instanceId.h as ArrayList<m_2>) {
                val store: o1.d_2 = FirebaseMessaging.m
                listener.a.h(token)
            }
        }
    }

    override fun b(): Any? {
        // Returns the Spannable wrapper that c builds, or null while no span has been added.
        return h as androidx.emoji2.text.y_2?
    }

    /**
     * When metadata flag bit 4 is set, no span is added. The sequence is wrapped into a Spannable
     * only when the first span is needed.
     */
    override fun c(sequence: CharSequence?, start: Int, end: Int, metadata: v_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (h as androidx.emoji2.text.y_2? == null) {
            // An existing Spannable is wrapped as it is, so the spans land on the caller's own
            // text. Any other sequence is first copied into a SpannableString.
            h = androidx.emoji2.text.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = androidx.emoji2.text.w_2(metadata)
        (h as androidx.emoji2.text.y_2).setSpan(span, start, end, 33)
        // Always returns true, whether or not a span was added.
        return true
    }

    /**
     * A RuntimeException is logged and not rethrown. The log is written only when q_2.b is at most
     * 6.
     */
    override fun d() {
        try {
            styles.StylePropertyApplier.setLinePattern(h as h_2?, i as layer.LayerProperty?)
        } catch (e: RuntimeException) {
            val message = String.format("Exception failed during setLinePattern: %s", e.message)
            // Only the exception's message is logged, not its stack trace, and only while
            // MapLogger.logLevel is at or below this threshold.
            if (MapLogger.logLevel <= 6) {
                MapLogger.logger.error("TELRINEXLine", message)
            }
        }
    }

    /**
     * A file whose parsing throws a RuntimeException is logged and skipped. An IOException ends
     * the scan, and any properties loaded so far are kept. When nothing was loaded, the result is
     * null, not an empty list.
     */
    override fun loadDebugMeta(): List<Properties>? {
        // Built with c = 0, so h holds the logger and i holds the class loader chosen in that
        // constructor.
        val logger = this.h as ILogger
        val list = ArrayList<Properties>()
        try {
            // getResources returns every resource with this name that the loader can see, so
            // several jars can each add one Properties object to the list.
            val resources: Enumeration<URL> = (i as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url: URL = resources.nextElement()
                try {
                    // use closes the stream even when load throws.
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.log(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        if (list.isEmpty()) {
            logger.log(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        when (c) {
            12 -> {
                val isPair = other is Q.b_2
                var result = false
                if (isPair) {
                    if (h as String? != null) {
                        throw NullPointerException()
                    }
                    if (i as String? != null) {
                        throw NullPointerException()
                    }
                    result = true
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    /**
     * A null value is written as "null", so add("id", null) adds "id=null".
     */
    fun add(name: String?, value: Any?) {
        // Adds to h, so it is valid only for c = 8. The entries keep the order of the calls, for
        // example add("id", 5) adds "id=5".
        val entry = com.mapbox.common.CommonHelpers.concat(name, "=", value.toString())
        (h as ArrayList<Any?>).add(entry)
    }

    /**
     * This decodes a stream in chunks. For example, if a chunk ends with 2 of the 3 bytes of a
     * UTF-8 character, decoding fails with 0 and 1 bytes trimmed and succeeds with 2. Those 2
     * bytes are kept in i and put in front of the next chunk.
     */
    fun decode(bytes: ByteArray, length: Int): String {
        var data = bytes
        var count = length
        // Bytes left undecoded by the previous call are prepended to this chunk.
        val leftover = this.i as ByteArray?
        if (leftover != null) {
            // For example, 2 kept bytes and a length of 10 give a 12-byte array, and count becomes
            // 12. Only the first length bytes of the caller's array are used.
            val joined = ByteArray(leftover.size + count)
            System.arraycopy(leftover, 0, joined, 0, leftover.size)
            System.arraycopy(data, 0, joined, leftover.size, count)
            count += leftover.size
            data = joined
        }
        // Only the first count bytes are wrapped, so any bytes past length in the caller's array
        // are ignored.
        var buffer = ByteBuffer.wrap(data, 0, count)
        var decoded = false
        var trimmed = 0
        var chars: CharBuffer? = null
        // Drop up to three trailing bytes that may be an incomplete character.
        while (!decoded && trimmed < 4) {
            try {
                // Each attempt decodes from the start of the chunk. A failure shortens the buffer
                // by one more trailing byte and tries again.
                chars = (h as CharsetDecoder).decode(buffer)
                decoded = true
            } catch (e: CharacterCodingException) {
                trimmed++
                buffer = ByteBuffer.wrap(data, 0, count - trimmed)
            }
        }
        // If the chunk still fails after 3 bytes are trimmed, the kept bytes are discarded and an
        // empty string is returned.
        if (decoded && trimmed > 0) {
            // The kept bytes are the last trimmed bytes of the data. For example, count 12 with
            // trimmed 2 keeps data[10] and data[11].
            val remainder = ByteArray(trimmed)
            System.arraycopy(data, count - trimmed, remainder, 0, trimmed)
            this.i = remainder
        } else {
            // Clearing here also drops any carried bytes after a full failure, so nothing goes
            // into the next chunk.
            this.i = null
        }
        var result = ""
        if (!decoded) {
            logging.ReactLog.warn("ReactNative", "failed to decode string from byte array")
            return ""
        }
        if (chars != null) {
            // The backing array can be longer than the decoded text, so only length chars are
            // copied out of it.
            val array = chars.array()
            val charCount = chars.length
            result = String(array, 0, charCount)
        }
        return result
    }

    /**
     * A hit moves the bucket for this size to the head of the list, which marks it as recently
     * used. The pool lock is released before this object's lock is taken, so the two locks are
     * never held together. A bitmap that fails isReusable() has already been removed from the pool and is
     * not returned.
     */
    fun get(size: Int): Bitmap? {
        // Requires c = 5, where i is the bucket map keyed by size.
        val buckets = this.i as BitmapBucketMap
        var bitmap: Bitmap?
        var pooled: Any?
        synchronized(buckets) {
            // Buckets are keyed by the exact size, so a pooled bitmap is reused only for an
            // identical size.
            val bucket = (buckets.buckets as SparseArray<*>).get(size) as Bucket?
            bitmap = null
            if (bucket == null) {
                pooled = null
            } else {
                // pollFirst gives null for an empty bucket, but that bucket is still moved to the
                // head below.
                pooled = bucket.values.pollFirst()
                if ((buckets.head as Bucket?) !== bucket) {
                    // The bucket is unlinked and then relinked at the head. An empty list gets it
                    // as both head and tail, otherwise it goes in front of the old head.
                    buckets.unlink(bucket)
                    val head = buckets.head as Bucket?
                    if (head == null) {
                        buckets.head = bucket
                        buckets.tail = bucket
                    } else {
                        bucket.next = head
                        head.prev = bucket
                        buckets.head = bucket
                    }
                }
            }
        }
        if (pooled != null) {
            synchronized(this) {
                (h as HashSet<Any?>).remove(pooled)
            }
        }
        val candidate = pooled as Bitmap?
        if (candidate != null && isReusable(candidate)) {
            // A reused bitmap is cleared to all-zero pixels before it is handed out.
            candidate.eraseColor(0)
            bitmap = candidate
        }
        return bitmap
    }

    /**
     * Each null string counts as 0, so a pair of two nulls hashes to 0.
     */
    override fun hashCode(): Int {
        when (c) {
            12 -> {
                // For example, ("a", null) hashes to 97 xor 0 = 97. ("a", "a") hashes to 97 xor 97
                // = 0, the same as two nulls.
                val first = this.h as String?
                val firstHash = if (first == null) 0 else first.hashCode()
                val second = this.i as String?
                return firstHash xor (if (second != null) second.hashCode() else 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * The checks run in this order: context id, token id, context lookup, token present, pending
     * token. The token id is matched only when the token is a wa.a_2. Otherwise it only has to be
     * non-empty.
     */
    fun lookupToken(contextId: String?, tokenId: String?, promise: Promise?) {
        // A blank context id is rejected before the module is consulted, so it is the error
        // reported even when the token id is missing too.
        if (contextId != null && !contextId.isEmpty()) {
            if (tokenId != null && !tokenId.isEmpty()) {
                val context: AliasKey? = (i as AbstractTokenCoreModule).tokenContexts.lookup(contextId)
                if (context == null) {
                    AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.TokenContextNotFoundError,
                            com.mapbox.common.CommonHelpers.concat("Token context ", contextId, " not found"), promise)
                    return
                }
                // The context that was found is read as an AliasContext to get its token.
                val token: TokenBase? = (context as AliasContext).token
                if (token == null) {
                    AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.TokenNotFoundError,
                            "No token in context " + contextId, promise)
                    return
                }
                val current: PendingToken
                // For an attested token, the callback gets the renewed token as current, and that
                // token must carry the requested id. Any other token is passed as both arguments.
                if (token is AttestedToken) {
                    val pending: TokenBase? = token.renewedToken
                    if (pending == null) {
                        AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.TokenNotFoundError,
                                com.mapbox.common.CommonHelpers.concat("Token ", tokenId, " not found"), promise)
                        return
                    }
                    if (!pending.tokenId.equals(tokenId)) {
                        AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.RenewTokenMismatchError,
                                com.mapbox.common.CommonHelpers.concat("Token ", tokenId, " is not the current pending token"), promise)
                        return
                    }
                    current = pending as PendingToken
                } else {
                    current = token as PendingToken
                }
                (h as TokenResultCallback).onResult(token, current)
                // The promise is used here only for rejections. On success it is neither passed on
                // nor settled.
                return
            }
            // Reached when the context id is present but the token id is null or empty.
            AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.MethodParameterMissingError,
                    "Expected token id", promise)
            return
        }
        AbstractTokenCoreModule.rejectWith(i as AbstractTokenCoreModule?, ErrorCode.MethodParameterMissingError,
                "Expected token context id", promise)
    }

    /**
     * Requires c = 13 and clears only h. The second SparseIntArray, in i, is left as it is.
     */
    fun clear() {
        (h as SparseIntArray).clear()
    }

    /**
     * The callback goes to y_2 first. It is registered with k_2 only when it is an L0.s_2 or an
     * L0.q_2.
     */
    fun markState(callback: zc.a_2?) {
        (h as y_2<zc.a_2?>).h(callback)
        val isInitCallback = callback is L0.s_2
        // i is the ResultFuture from the int constructor. An s_2 callback completes it with the
        // callback, a q_2 callback completes it exceptionally with its a, and any other callback
        // leaves it untouched.
        val registry = this.i as ResultFuture
        if (isInitCallback) {
            registry.complete(callback as L0.s_2)
        } else if (callback is L0.q_2) {
            registry.completeExceptionally(callback.a)
        }
    }

    /**
     * Items are taken from the tail bucket, the one used least recently. A bucket is removed from
     * the list and from the size map as soon as it is empty.
     */
    fun removeLeastRecentlyUsed(): Any? {
        // Requires c = 5.
        val buckets = this.i as BitmapBucketMap
        var pooled: Any?
        synchronized(buckets) {
            val tail = buckets.tail as Bucket?
            if (tail == null) {
                pooled = null
            } else {
                // pollLast takes from the end of the bucket opposite to the one get uses.
                pooled = tail.values.pollLast()
                if (tail.values.isEmpty()) {
                    // Removing the emptied tail bucket means the next call moves on to the next
                    // least recently used size.
                    buckets.unlink(tail)
                    (buckets.buckets as SparseArray<*>).remove(tail.key)
                }
            }
        }
        if (pooled != null) {
            synchronized(this) {
                (h as HashSet<Any?>).remove(pooled)
            }
        }
        // Null when the pool has no buckets. Unlike get, this returns the item without the
        // isReusable check or erasing it.
        return pooled
    }

    /**
     * This restores the state saved by disableGesture. Without a saved entry it does nothing. If
     * disableGesture is called twice before this, the second call saves false, so the detector
     * stays disabled.
     */
    fun restoreGesture(gesture: e8.a_2) {
        // remove both reads and deletes the saved flag, so a second restore with no new disable in
        // between does nothing.
        val previous = (this.i as LinkedHashMap<Any?, Any?>).remove(gesture) as Boolean?
        if (previous != null) {
            val enabled: Boolean = previous
            // This uses the same switch-map lookup as disableGesture, so both methods pick the
            // same detector for a given gesture.
            val index = e8.b_2.`$SwitchMap$e8$a_2`[gesture.ordinal]
            val settings = this.h as s_2
            val detector: z7.h_2
            when (index) {
                1 -> detector = settings.d as z7.i_2
                else -> detector = settings.g_2 as z7.c_2
            }
            detector.g = enabled
            // Restoring to disabled while q is set also sets r, the same step that disableGesture
            // takes.
            if (!enabled && detector.q) {
                detector.r = true
            }
        }
    }

    /**
     * The detector's current enabled flag is saved before it is turned off, so that restoreGesture
     * can restore it.
     */
    fun disableGesture(gesture: e8.a_2) {
        val index = e8.b_2.`$SwitchMap$e8$a_2`[gesture.ordinal]
        val settings = this.h as s_2
        val detector: z7.h_2
        when (index) {
            1 -> detector = settings.d as z7.i_2
            else -> detector = settings.g_2 as z7.c_2
        }
        val wasEnabled: Boolean = detector.g
        (this.i as LinkedHashMap<Any?, Any?>).put(gesture, wasEnabled)
        detector.g = false
        // r is set only while q is set. Otherwise it keeps its old value.
        if (detector.q) {
            detector.r = true
        }
    }

    override fun toString(): String {
        when (c) {
            // Output looks like "Name{a=1, b=2}", with entries in the order add added them.
            8 -> {
                val builder = StringBuilder(100)
                // i must be non-null here, or the !! throws. The name comes from its runtime
                // class.
                builder.append(this.i!!.javaClass.simpleName)
                builder.append('{')
                val entries = this.h as ArrayList<*>
                val size = entries.size
                for (index in 0 until size) {
                    builder.append(entries[index] as String?)
                    // The separator is left out after the last entry, so a holder with no entries
                    // prints as Name{}.
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            // Null strings print as null, for example Pair{a null}.
            12 -> return "Pair{" + (this.h as String?) + " " + (this.i as String?) + "}"
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun i(count: Int, limit: Int): Int {
            var run = 0
            var groups = 0
            for (index in 0 until count) {
                if (++run == limit) {
                    groups++
                    run = 0
                } else if (run > limit) {
                    groups++
                    run = 1
                }
            }
            return if (run + 1 > limit) groups + 1 else groups
        }

        @JvmStatic
        fun isReusable(bitmap: Bitmap?): Boolean {
            if (bitmap == null) {
                return false
            }
            if (bitmap.isRecycled) {
                logging.ReactLog.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap)
                return false
            }
            if (!bitmap.isMutable) {
                logging.ReactLog.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap)
                return false
            }
            return true
        }
    }
}
