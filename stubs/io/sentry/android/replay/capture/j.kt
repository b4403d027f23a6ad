// Stand-in for Sentry's CaptureStrategy segment builder (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay.capture

import io.sentry.android.replay.i_2
import io.sentry.x1_2
import java.util.Date

/** Builds a segment from a stored replay. */
object j {
  /** A created segment when there are frames to encode, else null. */
  @JvmStatic
  fun a(
    hub: Any?, options: x1_2, duration: Long, start: Date, replayId: Any?, segmentId: Int,
    height: Int, width: Int, type: Any?, cache: i_2, frameRate: Int, bitRate: Int,
    screenAtStart: String?, breadcrumbs: List<*>?, events: List<Any?>
  ): Any? {
    if (cache.m.isEmpty()) return null
    val event = mapOf(
      "replayId" to replayId, "segmentId" to segmentId, "start" to start, "duration" to duration,
      "type" to type, "screenAtStart" to screenAtStart, "width" to width, "height" to height
    )
    // Encodes no video: the recording holds only the values passed in, unlike the real builder.
    return k_2(event, mapOf("breadcrumbs" to breadcrumbs, "events" to events, "frameRate" to frameRate, "bitRate" to bitRate))
  }
}
