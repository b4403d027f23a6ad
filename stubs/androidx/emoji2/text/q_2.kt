// Stand-in for androidx.emoji2's FontRequestMetadataLoader (obfuscated): the served class has no such name.
package androidx.emoji2.text

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import app.scheduling.TaskRunner
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Loads the emoji font for [request] from its provider, with context [c], on executor [l]; [n] is
 * the callback of the load under way. Both are set under lock [j].
 */
class q_2(@JvmField val c: Context, @JvmField val request: FontRequest) : i_2 {
  @JvmField val j = Any()
  @JvmField var l: Executor? = null
  @JvmField var n: k_2? = null

  /** Starts a load that reports to [callback]; without an executor set, one is made. */
  override fun c(callback: k_2) {
    val executor = synchronized(j) {
      n = callback
      // A plain single thread here; the library makes a background-priority one.
      l ?: Executors.newSingleThreadExecutor().also { l = it }
    }
    executor.execute(TaskRunner(this, 17))
  }

  /** The font the provider serves for [request]. */
  fun b(): FontsContractCompat.FontInfo {
    val result = try {
      FontsContractCompat.fetchFonts(c, null, request)
    } catch (e: PackageManager.NameNotFoundException) {
      throw RuntimeException("provider not found", e)
    }
    if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
      throw RuntimeException("fetchFonts failed (${result.statusCode})")
    }
    val fonts = result.fonts
    if (fonts.isNullOrEmpty()) throw RuntimeException("fetchFonts failed (empty result)")
    return fonts[0]
  }

  /** Ends the load under way: its callback is dropped. */
  fun a() {
    // Clears only the callback; the library also shuts down and forgets its executor.
    synchronized(j) { n = null }
  }
}
