// Stand-in for Notifee's TimestampTriggerModel (renamed): Notifee is served only through npm.
package loader

import android.os.Bundle

/** A repeating timestamp trigger read from [bundle]: "timestamp" and "repeatFrequency" (0 hourly, 1 daily, 2 weekly). */
class ResourceLoader(@JvmField val bundle: Bundle) {
  /** The time the trigger fires next, in milliseconds. */
  var timestamp: Long = (bundle.get("timestamp") as? Number)?.toLong() ?: System.currentTimeMillis()
    private set

  /** Moves the timestamp past now by whole repeat intervals and writes it back to the bundle. */
  fun prepare() {
    val interval = when ((bundle.get("repeatFrequency") as? Number)?.toInt()) {
      0 -> 3_600_000L
      1 -> 86_400_000L
      2 -> 604_800_000L
      else -> return
    }
    val now = System.currentTimeMillis()
    while (timestamp <= now) timestamp += interval
    bundle.putLong("timestamp", timestamp)
  }
}
