/*
 * Combines several unrelated roles in one class: printing log lines to standard output, mapping
 * numbers to TokenAction, creating a NamedComponent, and loading or re-unpacking native libraries
 * through SoLoader. The companion keeps a lazily created shared instance and static helpers for
 * JSON, hashing and ResourcePath parsing.
 */
package image.pool

import app.deviceinfo.TokenAction
import com.facebook.react.devsupport.N_2
import com.facebook.soloader.F_2
import com.facebook.soloader.SoLoader
import com.facebook.soloader.b_2
import com.facebook.soloader.x_2
import com.facebook.soloader.y_2
import com.facebook.soloader.z_2
import com.google.protobuf.Internal
import integrity.ComponentFactory
import integrity.NamedComponent
import io.sentry.android.core.SentryLogcatAdapter
import logging.LevelLogger
import resourceparsing.PathParser
import resources.PathBuffer
import resources.ResourcePath
import shared.ServiceProvider
import java.io.File
import java.util.logging.Level
import org.json.JSONObject

class DiagnosticsLogger : PoolStatsListener, ServiceProvider, Internal.ListAdapter.Converter<Int?, Any>, ComponentFactory, LevelLogger {

    override fun createService() = NamedComponent("IntegrityService")
    override fun log(level: Level, message: String) = println("[$level] $message")

    override fun logError(
        level: Level,
        message: String,
        exception: Throwable?
    ) = with(System.out) {
        println("[$level] $message")
        // A null exception prints the message line only.
        if (exception != null) exception.printStackTrace(this)
    }

    /**
     * The value is cast to Int before the lookup, so a null input throws instead of reaching
     * UNRECOGNIZED, which covers only numbers that forNumber does not know.
     */
    override fun convert(value: Int?): Any = TokenAction.forNumber(value as Int) ?: TokenAction.UNRECOGNIZED

    /**
     * A failure loading react_newarchdefaults reaches the caller; only an UnsatisfiedLinkError
     * from appmodules is swallowed.
     */
    @Synchronized
    fun loadNewArchLibraries() {
        SoLoader.m("react_newarchdefaults")
        try {
            SoLoader.m("appmodules")
        } catch (e: UnsatisfiedLinkError) {
            // the library is optional
        }
    }

    override fun retryUnpack(
        e: UnsatisfiedLinkError,
        soSources: Array<z_2>?
    ): Boolean {
        // Only a y_2 that is not also an x_2 leads to re-unpacking; anything else returns false.
        if (e !is y_2) return false
        if (e is x_2) return false
        val errLibName = e.c
        SentryLogcatAdapter.e(
            "SoLoader",
            "Reunpacking NonApk UnpackingSoSources due to $e${(if (errLibName == null) "" else ", retrying for specific library ${errLibName}")}"
        )
        // Sources that are F_2 but not b_2 get d(2) in array order. The first exception is logged
        // and returns false, leaving later sources untouched.
        for (src in soSources!!) if (src is F_2) {
            if (src !is b_2) {
                try {
                    SentryLogcatAdapter.e("SoLoader", "Runpacking ${(src.b())}")
                    src.d(2)
                } catch (e2: Exception) {
                    SentryLogcatAdapter.e(
                        "SoLoader",
                        "Encountered an exception while reunpacking ${src.b()} for library ${errLibName}: ",
                        e2
                    )
                    return false
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Creates the instance on the first call and returns the cached one afterwards.
         */
        @Synchronized
        @JvmStatic
        fun getInstance() = instance ?: DiagnosticsLogger().also { instance = it }
        @JvmField
        var instance: DiagnosticsLogger? = null

        @JvmStatic
        fun toJson(n: N_2): JSONObject = JSONObject(
            mapOf(
                "file" to n.a,
                "methodName" to n.b,
                "lineNumber" to n.c,
                "column" to -1
            )
        )

        @JvmStatic
        fun computeHash(multiplier: Int, single: Int, random: Int): Int {
            var remaining = random
            var current = 1
            while (remaining >= 32) {
                current = ((((single * current).toLong() and 0xffffffffL) * multiplier + current) ushr 32).toInt()
                remaining -= 32
            }
            return if (remaining > 0) {
                ((((single * current and (-1 ushr -remaining)).toLong() and 0xffffffffL) * multiplier + current) ushr remaining).toInt()
            } else {
                current
            }
        }

        // parses the string as a path without normalizing it
        @JvmStatic
        fun fromString(value: String): ResourcePath {
            val buffer = PathBuffer()
            buffer.writeString(value)
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun fromFile(value: File): ResourcePath = fromString(value.toString())
    }
}
