// Stand-in for Sentry's DateUtils (renamed, with other member names): the served class names them differently.
package app.time

import java.util.Date

/** Dates from ISO timestamps and milliseconds. */
object DateUtils {
  @JvmStatic
  fun parseTimestamp(text: String): Date = io.sentry.DateUtils.getDateTime(text)

  @JvmStatic
  fun fromMillis(millis: Long): Date = io.sentry.DateUtils.getDateTime(millis)

  @JvmStatic
  fun currentDate(): Date = io.sentry.DateUtils.getCurrentDateTime()
}
