// Stand-in for androidx.core's font callback (renamed): the served class has no such name.
package app.font

import android.graphics.Typeface

/** Told when a font has loaded. */
fun interface TypefaceCallback {
  fun onTypefaceLoaded(typeface: Typeface?)
}
