// Stand-in for the picker library's ReactPicker (obfuscated): the library is served only through npm.
package com.reactnativecommunity.picker

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner

/** The native picker view; [c] measures and lays it out again after React changed its items. */
open class f_2(context: Context) : AppCompatSpinner(context) {
  companion object {
    /** Measures [picker] at its current size and lays it out in its current place. */
    @JvmStatic
    fun c(picker: f_2) {
      picker.measure(
        View.MeasureSpec.makeMeasureSpec(picker.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(picker.height, View.MeasureSpec.EXACTLY)
      )
      picker.layout(picker.left, picker.top, picker.right, picker.bottom)
    }
  }
}
