/*
 * Gathers unrelated stateless helpers: code-to-value lookups, a float coordinate mapping, hash
 * arithmetic, string joins into new or caller-owned builders, two writers for serialization
 * targets, and a parameter check that throws a NullPointerException worded like Kotlin's own. Each
 * function works only on its arguments. The builder-taking functions append to the caller's
 * StringBuilder, which keeps the added text after the call.
 */
package com.mapbox.common

import com.mapbox.bindgen.RecordUtils
import io.sentry.ILogger
import io.sentry.ObjectWriter
import java.io.IOException
import java.io.Writer
import java.util.concurrent.ConcurrentHashMap
import net.time4j.engine.ChronoElement

object CommonHelpers {

    /**
     * Maps 1, 2 and 3 to 15, 255 and 32768. Any other value throws NullPointerException.
     */
    @JvmStatic
    fun a(stencilBit: Int): Int {
        // The lookup has no range logic, so zero and negative codes fall to the throwing branch
        // too.
        return when (stencilBit) {
            1 -> {
                15
            }
            2 -> {
                255
            }
            3 -> {
                32768
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    @JvmStatic
    fun b(x: Float, offsetX: Float, scaleFactor: Float, contentOffsetX: Float): Float {
        // Subtracts before scaling. x 10, offsetX 4, scale 2, contentOffsetX 1 gives 13.
        return (x - offsetX) * scaleFactor + contentOffsetX
    }

    @JvmStatic
    fun c(seed: Int, magic: Int, value: String): Int {
        // Int arithmetic wraps silently on overflow. "a" (hash 97), seed 3, magic 31 gives 100 *
        // 31 = 3100.
        return (value.hashCode() + seed) * magic
    }

    @JvmStatic
    fun d(buffer: List<*>, index: Int): Any? {
        // index counts back from the end: 1 is the last element. 0 or more than size throws
        // IndexOutOfBoundsException.
        return buffer[buffer.size - index]
    }

    /**
     * The number goes after the text: e(7, "id") returns "id7".
     */
    @JvmStatic
    fun e(offset: Int, builder: String): String {
        return StringBuilder(builder).append(offset).toString()
    }

    @JvmStatic
    fun f(path: String?, fileName: String?): String {
        // A null argument is joined as the text "null": f(null, "a") is "nulla".
        return path + fileName
    }

    /**
     * Nulls become "null" as in f, so concat("a/", null, "?x") gives "a/null?x".
     */
    @JvmStatic
    fun concat(path: String?, fileName: String?, queryParam: String?): String {
        return path + fileName + queryParam
    }

    @JvmStatic
    fun h(key: String, seperator: String?, builder: StringBuilder): String {
        // Mutates the caller's builder and returns all its contents, not just the appended part.
        builder.append(RecordUtils.fieldToString(key)).append(seperator)
        return builder.toString()
    }

    /**
     * For example, a builder holding "x" with i 4 and "y" returns "x4y", and the builder keeps
     * that text.
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, i: Int, string: String?): String {
        // A null string is appended as "null".
        builder.append(i).append(string)
        return builder.toString()
    }

    /**
     * Booleans print as true or false: a builder holding "x" with true and ';' returns "xtrue;".
     */
    @JvmStatic
    fun j(builder: StringBuilder, bool: Boolean, char: Char): String {
        builder.append(bool).append(char)
        return builder.toString()
    }

    /**
     * Returns the whole builder, including anything appended before this call.
     */
    @JvmStatic
    fun k(chronoElement: ChronoElement<*>, builder: StringBuilder): String {
        builder.append(chronoElement.name())
        return builder.toString()
    }

    @JvmStatic
    fun l(
        width: Int,
        elementSize: Int,
        name: String,
        offset: String?,
        expected: String?
    ): StringBuilder {
        // Append order differs from parameter order: l(2, 4, "n", "-", "!") gives "n2-4!".
        return StringBuilder(name)
            .append(width)
            .append(offset)
            .append(elementSize)
            .append(expected)
    }

    /**
     * Same shape as l without elementSize and expected: m(2, "n", null) gives "n2null".
     */
    @JvmStatic
    fun m(width: Int, name: String, offset: String?): StringBuilder {
        return StringBuilder(name)
            .append(width)
            .append(offset)
    }

    /**
     * Joined in parameter order, so n("1", null, "b") gives "1nullb".
     */
    @JvmStatic
    fun n(
        version: String,
        api: String?,
        versionRev: String?
    ): StringBuilder {
        return StringBuilder(version)
            .append(api)
            .append(versionRev)
    }

    /**
     * Returns nothing, unlike h, so the caller reads the text from builder. q and r do the same
     * for a Long and a String.
     */
    @JvmStatic
    fun o(double: Double, builder: StringBuilder, seperator: String?) {
        builder.append(RecordUtils.fieldToString(double)).append(seperator)
    }

    /**
     * message is placed verbatim after "parameter " in the exception text, and a null message
     * prints as "null".
     */
    @JvmStatic
    fun checkNotNullParameter(
        value: Int,
        message: String?
    ) {
        // Only 0 throws; any other value returns without effect.
        if (value == 0) {
            // Frames are matched by fully qualified class name, so any method of CommonHelpers
            // counts as part of this helper.
            val cls = CommonHelpers::class.java
            // The array from Thread.getStackTrace may start with frames of the stack-walking call
            // itself, so the first loop searches for this helper instead of assuming a fixed
            // index.
            val elements = Thread.currentThread().stackTrace
            var index = 0
            // Skip all elements until this helper's elements are found.
            while (cls.name != elements[index].className) {
                index++
            }
            // Skip this helper's elements.
            while (cls.name == elements[index].className) {
                index++
            }
            // The first frame after this helper's frames is reported as the method with the null
            // parameter.
            val stackTraceElement = elements[index]
            val getClassName = stackTraceElement.className
            val getMethodName = stackTraceElement.methodName
            val javaClass =
                StringBuilder("Parameter specified as non-null is null: method ")
                    .append(getClassName)
                    .append(".")
                    .append(getMethodName)
                    .append(", parameter ")
                    .append(message)
                    .toString()
            // The frames found above supply only the message text. The exception's own trace is
            // trimmed separately below.
            val typedArray =
                NullPointerException(javaClass)
            val name = cls.name
            // Sanitize the stack trace to remove this helper's calls.
            val trace = typedArray.stackTrace
            // indexOfLast finds the last helper frame in the array, and keeping everything after
            // it starts the trace at the caller. With [helper, caller, main] the index is 0, so
            // [caller, main] remains. With no helper frame, -1 + 1 keeps the whole trace.
            typedArray.stackTrace = trace.copyOfRange(trace.indexOfLast { it.className == name } + 1, trace.size)
            throw typedArray
        }
    }

    @JvmStatic
    fun q(long: Long, seperator: String?, builder: StringBuilder) {
        builder.append(RecordUtils.fieldToString(long)).append(seperator)
    }

    @JvmStatic
    fun r(string: String, seperator: String?, builder: StringBuilder) {
        builder.append(RecordUtils.fieldToString(string)).append(seperator)
    }

    /**
     * The map lookup and the two writes are separate steps, so a value put for filePath after the
     * get is not written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun s(
        cache: ConcurrentHashMap<String, Any?>,
        filePath: String,
        encoder: ObjectWriter,
        cacheFile: String,
        logger: ILogger
    ) {
        // A missing key yields null, which is still passed on. y receives cacheFile before t runs.
        val tiles: Any? = cache[filePath]
        // The name is written before the value, as a JSON-style writer expects a member name ahead
        // of its value. Writer IOExceptions propagate to the caller.
        encoder.name(cacheFile)
        encoder.value(logger, tiles)
    }

    /**
     * No separators are added, so parts "a", "b", "c" and "d" come out as "abcd". An IOException
     * from the writer stops at the failing part, leaving the earlier parts written.
     */
    @JvmStatic
    fun t(
        notifier: Writer,
        tag: String,
        descriptor: String,
        launchableClassName: String,
        icon: String
    ) {
        // Write order is fixed: tag, descriptor, launchableClassName, icon.
        notifier.write(tag)
        notifier.write(descriptor)
        notifier.write(launchableClassName)
        notifier.write(icon)
    }

    @JvmStatic
    fun u(anchor: Int): String {
        // Codes 1 to 9 only; anything else throws NullPointerException.
        when (anchor) {
            1 -> {
                return "NONE"
            }
            2 -> {
                return "LEFT"
            }
            3 -> {
                return "TOP"
            }
            4 -> {
                return "RIGHT"
            }
            5 -> {
                return "BOTTOM"
            }
            6 -> {
                return "BASELINE"
            }
            7 -> {
                return "CENTER"
            }
            8 -> {
                return "CENTER_X"
            }
            9 -> {
                return "CENTER_Y"
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    @JvmStatic
    fun v(jsonToken: Int): String {
        // Unknown codes return the four-letter text "null", never a null reference.
        when (jsonToken) {
            1 -> {
                return "BEGIN_ARRAY"
            }
            2 -> {
                return "END_ARRAY"
            }
            3 -> {
                return "BEGIN_OBJECT"
            }
            4 -> {
                return "END_OBJECT"
            }
            5 -> {
                return "NAME"
            }
            6 -> {
                return "STRING"
            }
            7 -> {
                return "NUMBER"
            }
            8 -> {
                return "BOOLEAN"
            }
            // Code 9 returns "NULL" in capitals, which differs from the lowercase "null" returned
            // for unknown codes.
            9 -> {
                return "NULL"
            }
            10 -> {
                return "END_DOCUMENT"
            }
            else -> {
                return "null"
            }
        }
    }
}
