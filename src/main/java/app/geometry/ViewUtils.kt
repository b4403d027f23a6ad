/*
 * Gathers static helpers in the companion of an abstract class that declares five text-editing
 * members. The helpers cover display metrics, drawable loading with a fallback chain, HTTP header
 * checks, VP8 and VP8L size reads from streams, array range utilities, JSON-to-bridge conversion
 * and camera option parsing. The display metrics are shared state. initDisplayMetrics or
 * initDisplayMetricsIfNotInitialized must run before requireWindowMetrics, requireScreenMetrics or
 * getDisplayMetricsMap, which otherwise throw IllegalStateException. nativeDrawableEnabled is
 * shared too: after one NoClassDefFoundError, getDrawable turns it off for every later call.
 */
package app.geometry

import app.holder.MultiAdapter
import logging.MapLogger
import support.LatLng
import calls.PendingCall
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import app.model.CameraTarget
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.storage.Config
import app.storage.Session
import okhttp3.internal.isSensitiveHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.WindowManager
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply these five members; none of the companion helpers below call them.
 */
abstract class ViewUtils {
    abstract fun isEditable(): Boolean
    abstract fun setSingleLine(value: Boolean)
    abstract fun setTransformation(method: TransformationMethod): TransformationMethod?
    abstract fun setMultiline(value: Boolean)
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {
        // Holds the metrics object from the context's resources, set by initDisplayMetrics; it is
        // null until then.
        @JvmField
        var windowMetrics: DisplayMetrics? = null

        // Holds the real display size from WindowManager, set after windowMetrics. Its null check
        // decides whether initDisplayMetricsIfNotInitialized does anything.
        @JvmField
        var screenMetrics: DisplayMetrics? = null

        // Starts true and is only ever set to false, by getDrawable on NoClassDefFoundError;
        // @Volatile makes that change visible to other threads.
        @JvmField
        @Volatile
        var nativeDrawableEnabled: Boolean = true

        // Returns null for a null view. canonicalName is null for anonymous and local classes, so
        // those fall back to simpleName.
        @JvmStatic
        fun getViewClassName(
            view: KeyEvent.Callback?,
        ): String? {
            if (view == null) {
                return null
            }
            return view.javaClass.canonicalName ?: view.javaClass.simpleName
        }

        // Throws IllegalStateException with the message below until initDisplayMetrics has run.
        @JvmStatic
        fun requireScreenMetrics(): DisplayMetrics = checkNotNull(screenMetrics) { "DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics" }

        // Writes count question marks joined by commas, with no trailing comma: count 3 gives
        // "?,?,?". A zero or negative count appends nothing.
        @JvmStatic
        fun appendPlaceholders(
            count: Int,
            sb: StringBuilder,
        ) {
            var i = 0
            while (i < count) {
                sb.append("?")
                if (i < count - 1) {
                    sb.append(",")
                }
                i++
            }
        }

        // With a theme, wraps the context in a ContextThemeWrapper carrying the theme's resource
        // configuration before AppCompat resolves the drawable. With a null theme, the context is
        // used as is.
        @JvmStatic
        fun loadVectorDrawable(
            context: Context,
            drawableResId: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            var resolved: Context = context
            if (theme != null) {
                resolved = ContextThemeWrapper(context, theme).also { ctx -> ctx.applyOverrideConfiguration(theme.resources.configuration) }
            }
            return AppCompatResources.getDrawable(resolved, drawableResId)
        }

        // Returns null when key is absent. Otherwise it multiplies the int by densityScale and
        // truncates toward zero, so 10 at scale 2.75 gives 27.
        @JvmStatic
        fun getScaledPadding(
            config: ReadableMap,
            densityScale: Float,
            key: String,
        ): Int? {
            return if (config.hasKey(key)) (config.getInt(key).toFloat() * densityScale).toInt() else null
        }

        // Tries the AppCompat path on the resources context first, then falls back to
        // ResourcesCompat using theme or, failing that, the resources context's own theme. context
        // is read only for its package name.
        @JvmStatic
        fun getDrawable(
            context: Context,
            resources: Context,
            drawableResId: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            try {
                if (nativeDrawableEnabled) {
                    return loadVectorDrawable(resources, drawableResId, theme)
                }
            } catch (error: NoClassDefFoundError) {
                // Turns off the AppCompat path for every later call, then falls through to
                // ResourcesCompat below.
                nativeDrawableEnabled = false
            } catch (error: IllegalStateException) {
                // The error is rethrown when both contexts share a package. Only a foreign
                // package's drawable goes to ContextCompat.getDrawable.
                return if (context.packageName == resources.packageName) throw error else ContextCompat.getDrawable(resources, drawableResId)
            } catch (error: Resources.NotFoundException) {
                // fall back to the resources' own drawable below
            }
            // Also reached directly when nativeDrawableEnabled is false, without trying
            // loadVectorDrawable.
            val resolvedTheme = theme ?: resources.theme
            val res = resources.resources
            return ResourcesCompat.getDrawable(res, drawableResId, resolvedTheme)
        }

        // Maps exactly four names, case-sensitively, to NIST object identifiers; "sha-256" or any
        // other string throws IllegalArgumentException.
        @JvmStatic
        fun digestForName(algorithm: String): ASN1ObjectIdentifier =
            when (algorithm) {
                "SHA-256" -> NISTObjectIdentifiers.id_sha256
                "SHA-512" -> NISTObjectIdentifiers.id_sha512
                "SHAKE128" -> NISTObjectIdentifiers.id_shake128
                "SHAKE256" -> NISTObjectIdentifiers.id_shake256
                else -> throw IllegalArgumentException("unrecognized digest: $algorithm")
            }

        // True only when other has exactly count elements and each one equals array[p + i]. A size
        // mismatch returns false before the array is touched, and count 0 with an empty list gives
        // true.
        @JvmStatic
        fun matchesRange(
            array: Array<*>,
            p: Int,
            count: Int,
            other: List<*>,
        ): Boolean {
            if (count != other.size) return false
            var i = 0
            while (i < count) {
                if (array[p + i] != other[i]) return false
                i++
            }
            return true
        }

        // Accepts tab and the chars from space through '~'. Anything else throws
        // IllegalArgumentException naming the char in hex, padded to at least two digits, and its
        // index: a newline at index 4 gives "Unexpected char 0x0a at 4". The value is left out of
        // the message when isSensitiveHeader(name) is true.
        @JvmStatic
        fun checkHeaderValue(
            value: String,
            name: String,
        ) {
            var inner = 0
            while (inner < value.length) {
                val ch = value[inner]
                if (ch != 9.toChar() && (' ' > ch || ch >= '\u007f')) {
                    val hexStr = ch.code.toString(16)
                    throw IllegalArgumentException(
                        "Unexpected char 0x${if (hexStr.length < 2) "0$hexStr" else hexStr} at $inner in $name value${if (isSensitiveHeader(name)) "" else ": $value"}",
                    )
                }
                ++inner
            }
        }

        // windowMetrics gets the resources' metrics object itself. screenMetrics gets a separate
        // copy, which getRealMetrics then overwrites with the full display size.
        @JvmStatic
        fun initDisplayMetrics(context: Context) {
            val baseMetrics = context.resources.displayMetrics
            windowMetrics = baseMetrics

            val displayRealMetrics = DisplayMetrics()
            displayRealMetrics.setTo(baseMetrics)

            val windowManager = context.getSystemService("window") as WindowManager
            windowManager.defaultDisplay.getRealMetrics(displayRealMetrics)
            screenMetrics = displayRealMetrics
        }

        // Each call builds a new scope on Dispatchers.IO with a SupervisorJob, so one failed child
        // coroutine does not cancel its siblings; every Session gets the same Config.instance.
        @JvmStatic
        fun createSession(
            name: String,
            transport: PendingCall?,
        ): Session {
            val config = Config.instance
            val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            return Session(name, transport, config, scope)
        }

        // Rejects an empty name, then any char outside '!' through '~', so space and tab fail too:
        // "a b" throws "Unexpected char 0x20 at 1 in header name: a b".
        @JvmStatic
        fun checkHeaderName(name: String) {
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }

            var index = 0
            while (index < name.length) {
                val c = name[index]
                if (!('!' <= c && c < '\u007f')) {
                    val hexStr = c.code.toString(16)
                    throw IllegalArgumentException(
                        "Unexpected char 0x${if (hexStr.length < 2) "0$hexStr" else hexStr} at $index in header name: $name",
                    )
                }
                ++index
            }
        }

        @JvmStatic
        fun requireWindowMetrics(): DisplayMetrics = checkNotNull(windowMetrics) { "DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics" }

        /** Reads width and height from a VP8L header (signature byte 0x2F). */
        @JvmStatic
        fun readVp8lSize(stream: InputStream): Pair<Int, Int>? {
            // Discards the four bytes that precede the signature byte; the reads assume the stream
            // is positioned at them.
            skipFourBytes(stream)
            if ((stream.read() and 0xFF) != 0x2F) {
                return null
            }
            val b0 = stream.read() and 0xFF
            val b1 = stream.read()
            val b2 = stream.read() and 0xFF
            val b3 = stream.read()
            // Width is 14 bits, made of all of b0 plus the low 6 bits of b1, with one added: b0
            // 0xFF and b1 0x03 give 1023 + 1 = 1024.
            val width = (b0 or ((b1 and 63) shl 8)) + 1
            // Height is the next 14 bits, made of the top 2 bits of b1, then b2, then the low 4
            // bits of b3, with one added: b1 0x40 with b2 and b3 zero gives 1 + 1 = 2.
            val height = (((b3 and 15) shl 10) or (b2 shl 2) or ((b1 and 192) shr 6)) + 1
            return Pair(width, height)
        }

        // density is the DisplayMetrics being converted. width and height are its pixel counts,
        // and scale is its density factor.
        @JvmStatic
        fun metricsToMap(
            density: DisplayMetrics,
            fontScale: Double,
        ): WritableNativeMap =
            WritableNativeMap().apply {
                putInt("width", density.widthPixels)
                putInt("height", density.heightPixels)
                putDouble("scale", density.density.toDouble())
                putDouble("fontScale", fontScale)
                putDouble("densityDpi", density.densityDpi.toDouble())
            }

        // Lengths must match first, then only the low 8 bits of each char are compared with the
        // byte: "AB" matches the bytes 65, 66.
        @JvmStatic
        fun matchesBytes(
            bytes: ByteArray,
            text: String,
        ): Boolean {
            if (text.length != bytes.size) {
                return false
            }
            var i = 0
            while (i < text.length) {
                if (text[i].code.toByte() != bytes[i]) {
                    return false
                }
                i++
            }
            return true
        }

        // Sets the slots from p up to, but not including, count to null; when p >= count nothing
        // changes.
        @JvmStatic
        fun clearRange(
            array: Array<Any?>,
            p: Int,
            count: Int,
        ) {
            for (i in p until count) {
                array[i] = null
            }
        }

        // Formats the elements from p to p + count as "[a, b]". An element that is receiver itself
        // prints as "(this Collection)", which keeps a self-containing collection from recursing
        // into its own toString.
        @JvmStatic
        fun rangeToString(
            array: Array<*>,
            p: Int,
            count: Int,
            receiver: Collection<*>,
        ): String {
            val sb = StringBuilder(2 + 3 * count)
            sb.append("[")
            var i = 0
            while (i < count) {
                if (i > 0) {
                    sb.append(", ")
                }
                val e = array[p + i]
                if (e === receiver) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(e)
                }
                i++
            }
            sb.append("]")
            return sb.toString()
        }

        /** Reads width and height from a VP8 key frame header (start code 0x9D 0x01 0x2A). */
        @JvmStatic
        fun readVp8Size(stream: InputStream): Pair<Int, Int>? {
            // Skips 7 bytes to reach the start code; unless the next three bytes are 157, 1, 42,
            // the method returns null.
            stream.skip(7)
            val b0 = stream.read() and 255
            val b1 = stream.read() and 255
            val b2 = stream.read() and 255
            if (b0 != 157 || b1 != 1 || b2 != 42) {
                return null
            }
            val b3 = stream.read() and 255
            val b4 = stream.read() and 255
            // Width and height are each 16-bit little-endian values: b3 0x80 and b4 0x02 give
            // 0x0280 = 640.
            val width = (b3 or (b4 shl 8))
            val b5 = stream.read() and 255
            val b6 = stream.read() and 255
            val height = (b5 or (b6 shl 8))
            return (width to height)
        }

        /**
         * Builds a [CameraTarget] from the camera keys of [readableMap]; padding values are
         * scaled by the display density.
         */
        @JvmStatic
        fun buildCameraOptions(
            context: Context,
            readableMap: ReadableMap,
        ): CameraTarget {
            val options = CameraTarget().apply {
                mode = 2
                duration = 2000
            }
            if (readableMap.hasKey("pitch")) {
                options.pitch = readableMap.getDouble("pitch")
            }
            if (readableMap.hasKey("heading")) {
                options.heading = readableMap.getDouble("heading")
            }
            if (readableMap.hasKey("centerCoordinate")) {
                // centerCoordinate is a GeoJSON Feature string whose geometry must be a Point.
                // LatLng takes latitude first, while a GeoJSON Point stores longitude first.
                val coordinate = Feature.fromJson(readableMap.getString("centerCoordinate")!!)?.geometry() as Point?
                options.center = LatLng(coordinate!!.latitude(), coordinate.longitude())
            }
            if (readableMap.hasKey("zoom")) {
                options.zoom = readableMap.getDouble("zoom")
            }
            if (readableMap.hasKey("duration")) {
                options.duration = readableMap.getInt("duration")
            }
            // Each padding is null when its key is absent, so unset sides reach the options as
            // null rather than 0.
            val density = context.resources.displayMetrics.density
            val paddingTop = getScaledPadding(readableMap, density, "paddingTop")
            val paddingRight = getScaledPadding(readableMap, density, "paddingRight")
            val paddingBottom = getScaledPadding(readableMap, density, "paddingBottom")
            val paddingLeft = getScaledPadding(readableMap, density, "paddingLeft")
            // bounds is a GeoJSON FeatureCollection string, turned into bounds by
            // MapLogger.toBounds; the four paddings are set either way.
            if (readableMap.hasKey("bounds")) {
                val collection = FeatureCollection.fromJson(readableMap.getString("bounds")!!)
                options.bounds = MapLogger.toBounds(collection!!)
                options.paddingLeft = paddingLeft
                options.paddingRight = paddingRight
                options.paddingTop = paddingTop
                options.paddingBottom = paddingBottom
            } else {
                options.paddingLeft = paddingLeft
                options.paddingRight = paddingRight
                options.paddingTop = paddingTop
                options.paddingBottom = paddingBottom
            }
            // Mode values 1, 3, 4 and 5 are kept as they are; 2 and every other int become 2.
            if (readableMap.hasKey("mode")) {
                options.mode = when (readableMap.getInt("mode")) {
                    1 -> 1
                    3 -> 3
                    4 -> 4
                    5 -> 5
                    else -> 2
                }
            }
            options.callback = null
            return options
        }

        // Reads and discards four bytes one at a time; end of stream goes unnoticed because each
        // -1 is ignored.
        @JvmStatic
        fun skipFourBytes(stream: InputStream) {
            stream.read()
            stream.read()
            stream.read()
            stream.read()
        }

        // Copies each element by its runtime type, recursing through toWritableMap for objects and
        // through itself for arrays. Int is matched before Double, so 3 stays an int. Any other
        // type, such as Long or JSONObject.NULL, is pushed as its toString, which gives "null" for
        // JSONObject.NULL.
        @JvmStatic
        fun toWritableArray(input: JSONArray): WritableArray {
            val writableNativeArray = Arguments.createArray()
            val count = input.length()
            for (i in 0 until count) {
                val value = input.get(i)
                when (value) {
                    is JSONObject -> writableNativeArray.pushMap(toWritableMap(value))
                    is JSONArray -> writableNativeArray.pushArray(toWritableArray(value))
                    is Boolean -> writableNativeArray.pushBoolean(value)
                    is Int -> writableNativeArray.pushInt(value)
                    is Double -> writableNativeArray.pushDouble(value)
                    is String -> writableNativeArray.pushString(value)
                    else -> writableNativeArray.pushString(value.toString())
                }
            }
            return writableNativeArray
        }

        // Uses the same type dispatch as toWritableArray, per key in the iteration order of
        // input.keys(); the two functions recurse into each other for nested values.
        @JvmStatic
        fun toWritableMap(input: JSONObject): WritableMap {
            val map = Arguments.createMap()
            val keys = input.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                val value = input.get(key)
                when (value) {
                    is JSONObject -> map.putMap(key, toWritableMap(value))
                    is JSONArray -> map.putArray(key, toWritableArray(value))
                    is Boolean -> map.putBoolean(key, value)
                    is Int -> map.putInt(key, value)
                    is Double -> map.putDouble(key, value)
                    is String -> map.putString(key, value)
                    else -> map.putString(key, value.toString())
                }
            }
            return map
        }

        // Checks only screenMetrics, which initDisplayMetrics sets after windowMetrics. Once it is
        // set, later calls keep the first metrics even if the display changes.
        @JvmStatic
        fun initDisplayMetricsIfNotInitialized(context: Context) {
            if (screenMetrics != null) {
                return
            }
            initDisplayMetrics(context)
        }

        @JvmStatic
        fun bytesToString(bytes: ByteArray): String {
            val sb = StringBuilder()
            for (element in bytes) {
                sb.append(element.toInt().toChar())
            }
            return sb.toString()
        }

        // Throws IllegalStateException unless both metrics are set; the same fontScale goes into
        // both nested maps.
        @JvmStatic
        fun getDisplayMetricsMap(fontScale: Double): WritableNativeMap {
            val window = checkNotNull(windowMetrics) { "DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics" }
            val screen = checkNotNull(screenMetrics) { "DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics" }
            return WritableNativeMap().apply {
                putMap("windowPhysicalPixels", metricsToMap(window, fontScale))
                putMap("screenPhysicalPixels", metricsToMap(screen, fontScale))
            }
        }

        // Casts delegate to ArrayList and appends the name, then the trimmed value, as two
        // consecutive entries, so each header takes a pair of slots; " gzip " is stored as "gzip".
        @JvmStatic
        fun MultiAdapter.addHeader(
            name: String,
            value: String,
        ) {
            val values = delegate as ArrayList<Any?>
            values.add(name)
            values.add(value.trim())
        }
    }
}
