// Stand-in for small helpers of Glide (ImageHeaderParserUtils.getType) and Sentry (ExecutorUtils.submitSafely), renamed: the code names them under this name.
package util

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import headers.HeaderParser
import io.sentry.SentryLevel
import io.sentry.x1_2
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

/** Header-type lookup and safe task submission. */
object SharedUtils {
  /** The type the first parser recognises, rewinding the buffer after each; UNKNOWN when none does. */
  @JvmStatic
  fun imageTypeOf(parsers: List<*>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) return ImageType.UNKNOWN
    for (parser in parsers) {
      val type = try {
        (parser as HeaderParser).getType(buffer)
      } finally {
        buffer.position(0)
      }
      if (type != ImageType.UNKNOWN) return type
    }
    return ImageType.UNKNOWN
  }

  /** Submits the task; a refused submission is logged, not thrown. */
  @JvmStatic
  fun submitSafely(executor: ExecutorService, options: x1_2, taskName: String, task: Runnable) {
    try {
      executor.submit(task)
    } catch (e: Throwable) {
      options.logger.log(SentryLevel.ERROR, "Failed to submit task $taskName to executor", e)
    }
  }
}
