// Stand-in for androidx.core's TypefaceCompat implementation holder (renamed): the served class keeps its implementation private.
package graphics

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Builds typefaces from provider fonts through [impl]. */
object TypefaceFactory {
  @JvmField val impl: Impl = Impl()

  /** Builds a typeface from fonts a font provider gave. */
  class Impl {
    fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
      TypefaceCompat.createFromFontInfo(context, null, fonts, style)
  }
}
