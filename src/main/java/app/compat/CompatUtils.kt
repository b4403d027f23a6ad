/*
 * Gathers helpers exposed as Java statics through @JvmStatic: builders of 4x5 color matrices for
 * RenderEffect chains, reflective lookups of classes and of the WebView provider factory, and
 * small conversions between byte, number, geometry and response types. The matrix builders only
 * produce a ColorMatrix. chainColorMatrixEffect turns one into a RenderEffect, optionally layered
 * on an existing effect, so callers build a matrix first and then chain it. Apart from two
 * volatile fields, the object keeps no state.
 */
package app.compat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.os.Build
import android.os.Process
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

import app.adapters.ColumnChangeListener
import app.adapters.WrapperAdapter

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.devsupport.x_2
import com.mapbox.geojson.Point

import http.HttpResponse
import loader.LoaderAnchor
import privileged.PrivilegedClassLoad
import responsebody.DetachedResponseBody
import views.ViewUtils

import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.security.AccessController
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CompatUtils {

    @JvmField
    @Volatile
    var cachedProvider: WrapperAdapter? = null
    @JvmField
    @Volatile
    var cachedLoader: ColumnChangeListener? = null

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        // Writes two lowercase hex digits per byte in input order, so the result is twice the
        // array length and an empty array gives an empty string.
        val result = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // With a Byte argument, %x prints the unsigned value, so byte -1 becomes "ff" and byte
            // 10 becomes "0a".
            result.append(String.format("%02x", b))
        }
        return result.toString()
    }

    @JvmStatic
    fun checkNoResponses(name: String?, response: HttpResponse?) {
        // A null response passes; otherwise the first set field among network, cache and prior
        // response throws IllegalArgumentException, e.g. "cached.cacheResponse != null" for name
        // "cached".
        require(response == null || response.networkResponse == null) { "$name.networkResponse != null" }
        require(response == null || response.cacheResponse == null) { "$name.cacheResponse != null" }
        require(response == null || response.priorResponse == null) { "$name.priorResponse != null" }
    }

    /**
     * An IntArray is widened element by element into a new LongArray, a LongArray is returned as
     * the same instance, and null or any other Serializable gives null.
     */
    @JvmStatic
    fun Serializable?.toLongArray(): LongArray? = when (this) {
        is IntArray -> map(Int::toLong).toLongArray()
        is LongArray -> this
        else -> null
    }

    @JvmStatic
    fun chainColorMatrixEffect(colorMatrix: ColorMatrix, currentEffect: RenderEffect?): RenderEffect {
        // The two-argument form applies this matrix to the output of currentEffect, so each call
        // stacks the new matrix after the earlier ones.
        if (currentEffect == null) {
            return RenderEffect.createColorFilterEffect(ColorMatrixColorFilter(colorMatrix))
        }
        return RenderEffect.createColorFilterEffect(
            ColorMatrixColorFilter(colorMatrix),
            currentEffect
        )
    }

    @JvmStatic
    fun contrastMatrix(amount: Float): ColorMatrix {
        // The offset keeps mid-gray fixed: at amount 1, t is 0 and the matrix is the identity; at
        // amount 0, t is 127.5 and every channel becomes 127.5.
        val t = (-0.5f * amount + 0.5f) * 255f
        return ColorMatrix(
            floatArrayOf(
                amount, 0f,     0f,     0f, t,
                0f,     amount, 0f,     0f, t,
                0f,     0f,     amount, 0f, t,
                0f,     0f,     0f,     1f, 0f
            )
        )
    }

    @JvmStatic
    fun saturationMatrix(amount: Float): ColorMatrix {
        // At amount 1, inv is 1 and the matrix is the identity. At amount 0, every row is (0.2126,
        // 0.7152, 0.0722), so all three channels take the same luminance.
        val inv = amount
        // Each row sums to 1 for any amount, since the inv terms cancel, so gray pixels stay
        // unchanged at every saturation level.
        val r = 0.2126f - inv * 0.2126f
        val g = 0.7152f - inv * 0.7152f
        val b = 0.0722f - inv * 0.0722f

        return ColorMatrix(
            floatArrayOf(
                0.7874f * inv + 0.2126f, g,                       b,                       0f, 0f,
                r,                       0.2848f * inv + 0.7152f, b,                       0f, 0f,
                r,                       g,                       inv * 0.9278f + 0.0722f, 0f, 0f,
                0f,                      0f,                      0f,                      1f, 0f
            )
        )
    }

    @JvmStatic
    fun hueRotateMatrix(degrees: Float): ColorMatrix {
        // At 0 degrees cos is 1 and sin is 0, so each diagonal entry is 1 and every off-diagonal
        // entry is 0, giving the identity.
        val radians = Math.toRadians(degrees.toDouble())
        val cos = kotlin.math.cos(radians).toFloat()
        val sin = kotlin.math.sin(radians).toFloat()

        // Rotates the hue around the luminance axis.
        return ColorMatrix(
            floatArrayOf(
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0f, 0f,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0f, 0f,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    @JvmStatic
    fun invertMatrix(amount: Float): ColorMatrix {
        // At amount 0 the matrix is the identity; at amount 1 each channel c becomes 255 - c; at
        // amount 0.5 the scale is 0, so every channel becomes 127.5. Alpha never changes.
        val s = 1 - 2 * amount
        val t = amount * 255f

        return ColorMatrix(
            floatArrayOf(
                s, 0f, 0f, 0f, t,
                0f, s, 0f, 0f, t,
                0f, 0f, s, 0f, t,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    @JvmStatic
    fun sepiaMatrix(amount: Float): ColorMatrix {
        // Blends the identity matrix towards the sepia tone matrix by [amount].
        val inv = 1 - amount

        return ColorMatrix(
            floatArrayOf(
                0.607f * inv + 0.393f, 0.769f - inv * 0.769f, 0.189f - inv * 0.189f, 0f, 0f,
                0.349f - inv * 0.349f, 0.314f * inv + 0.686f, 0.168f - inv * 0.168f, 0f, 0f,
                0.272f - inv * 0.272f, 0.534f - inv * 0.534f, inv * 0.869f + 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
    }

    @JvmStatic
    fun findClass(name: String): Class<*>? {
        try {
            // The loader of LoaderAnchor is tried first; a null loader falls through to the
            // privileged lookup below.
            var loader: ClassLoader? = LoaderAnchor::class.java.classLoader
            if (loader != null) {
                return loader.loadClass(name)
            }
            return AccessController.doPrivileged(PrivilegedClassLoad(0, name)) as Class<*>?
        } catch (e: ClassNotFoundException) {
            // Only a missing class maps to null; any other exception from either lookup reaches
            // the caller.
            return null
        }
    }

    // True when [current] equals [expected], or is [expected] wrapped in a single outer pair of parentheses.
    @JvmStatic
    fun matchesParenthesized(current: String, expected: String?): Boolean {
        // Traces: "(a)" against "a" passes; "(a)(b)" fails at the first ')' because depth reaches
        // 0 before the end; "((a))" against "(a)" passes because only one outer pair is removed.
        if (current == expected) return true
        // Without this check the loop would not run for an empty string and substring(1, -1) would
        // throw.
        if (current.isEmpty()) return false
        var depth = 0
        for (i in current.indices) {
            val ch = current[i]
            // Together with the depth rule below, the first '(' may only be closed by the last
            // character.
            if (i == 0 && ch != '(') return false
            when (ch) {
                '(' -> depth++
                ')' -> if (--depth == 0 && i != current.length - 1) return false
            }
        }
        // An unbalanced string such as "((a)" ends with depth 1 and fails; the inner text is
        // trimmed, so "( a )" matches "a".
        return depth == 0 && current.substring(1, current.length - 1).trim() == expected
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Picks the WebView class loader by API level, loads SupportLibReflectionUtil through it
     * without running its static initializer, and calls its static createWebViewProviderFactory; a
     * result that is not an InvocationHandler fails with ClassCastException.
     */
    fun loadProviderFactory(): InvocationHandler {
        val ownerClass = WebView::class.java

        var webViewClassLoader: ClassLoader?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webViewClassLoader = WebView.getWebViewClassLoader()
        } else {
            // call WebView.getFactory() reflectively to get private WebView class loader
            try {
                val getFactory = ownerClass.getDeclaredMethod("getFactory")
                getFactory.setAccessible(true)
                // The method is static, so the receiver is null; a null factory throws
                // NullPointerException, which none of the catches below handle.
                val webViewFactory = getFactory.invoke(null)!!

                webViewClassLoader = webViewFactory.javaClass.classLoader
            } catch (e: NoSuchMethodException) {
                // Below API P, reflective failures surface wrapped in RuntimeException rather than
                // as the declared checked types.
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }

        val supportLibReflectionUtil =
            Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                webViewClassLoader
            )
        val createWebViewProviderFactory =
            supportLibReflectionUtil.getDeclaredMethod("createWebViewProviderFactory")

        return createWebViewProviderFactory.invoke(null) as InvocationHandler
    }

    @JvmStatic
    fun Signature.sha256(): ByteArray? {
        try {
            // Hashes the raw signature bytes into a 32-byte digest.
            return MessageDigest.getInstance("SHA-256").digest(toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            // No supported algorithm.
            return null
        }
    }

    @JvmStatic
    fun Context.hasNetworkStatePermission(): Boolean {
        x_2.L("The application context is required.", this)

        // Check if the client holds the ACCESS_NETWORK_STATE permission.
        val perm: Int = checkPermission(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Process.myPid(),
            Process.myUid()
        )
        // Uses this process's pid and uid, so the result describes this app; only
        // PERMISSION_GRANTED gives true.
        return perm == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun ViewGroup?.notifyTouchIntercept(ev: MotionEvent?) {
        // The receiver, possibly null, goes to ViewUtils.getRootView; a null root makes the call
        // do nothing.
        ViewUtils.getRootView(this)?.b(this, ev)
    }

    @JvmStatic
    fun ViewGroup?.notifyTouchEvent(ev: MotionEvent) {
        ViewUtils.getRootView(this)?.a(this, ev)
    }


    /**
     * Rounds double values checking for NaN.
     * Cannot round NaN values as this method will throw [IllegalArgumentException].
     *
     * @throws IllegalArgumentException if value is NaN.
     */
    @JvmStatic
    fun roundDoubleToInt(value: Double): Int {
        // Clamps first because Math.round(Double) returns a Long and toInt would keep only its low
        // 32 bits; 3.0e9 gives Int.MAX_VALUE. Halves round up: 2.5 gives 3, -2.5 gives -2.
        require(!value.isNaN()) { "Cannot round NaN value." }
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
    }

    /**
     * Rounds float values checking for NaN.
     * Cannot round NaN values as this method will throw [IllegalArgumentException].
     *
     * @throws IllegalArgumentException if value is NaN.
     */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        // Math.round(Float) already returns an Int saturated at the Int bounds, so no clamp is
        // needed; 1.5f gives 2.
        return Math.round(value)
    }

    @JvmStatic
    fun HttpResponse.withCopiedBody(): HttpResponse {
        val body = this.body

        // Only the content type and length of the current body are carried over; no bytes are read
        // from it here.
        val newBody = DetachedResponseBody(body.contentType(), body.contentLength())

        return newBuilder().apply {
            this.body = newBody
        }.build()
    }

    @JvmStatic
    fun Point.toArray(): WritableNativeArray {
        val coordinates = WritableNativeArray()
        // Longitude is pushed before latitude, the [lon, lat] order GeoJSON uses.
        coordinates.pushDouble(longitude())
        coordinates.pushDouble(latitude())
        return coordinates
    }
}
