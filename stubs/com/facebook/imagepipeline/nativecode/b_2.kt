// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (obfuscated, in an unrelated package): the served artifacts have no such name.
package com.facebook.imagepipeline.nativecode

import android.content.Context
import androidx.emoji2.text.q_2

/** Gives the font-provider config, or null when the device has no provider. */
object b_2 {
  @JvmStatic
  fun g(context: Context): Config? {
    val provider = context.packageManager.queryIntentContentProviders(android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    return if (provider.isNullOrEmpty()) null else Config(q_2())
  }

  /** The config and its metadata loader [b]. */
  class Config(@JvmField val b: Any?)
}
