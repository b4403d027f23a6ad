// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (obfuscated, in an unrelated package): the served artifacts have no such name.
package com.facebook.imagepipeline.nativecode

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest
import androidx.emoji2.text.q_2

/** Gives the font-provider config, or null when the device has no system emoji font provider. */
object b_2 {
  @JvmStatic
  fun g(context: Context): Config? {
    val packageManager = context.packageManager
    val provider = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
      .mapNotNull { it.providerInfo }
      .firstOrNull { (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 } ?: return null
    val certificates = try {
      @Suppress("DEPRECATION")
      packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty().map { it.toByteArray() }
    } catch (e: PackageManager.NameNotFoundException) {
      return null
    }
    val request = FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", listOf(certificates))
    return Config(q_2(context, request))
  }

  /** The config and its metadata loader [b]. */
  class Config(@JvmField val b: Any?)
}
