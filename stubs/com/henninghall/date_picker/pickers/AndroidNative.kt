// Stand-in for react-native-date-picker's AndroidNative picker (obfuscated member): the library is served only through npm.
package com.henninghall.date_picker.pickers

import pickerlisteners.WheelValueListener

/** A number picker; [t] scrolls to a value and tells the listener. */
open class AndroidNative : Picker {
  private var value = 0
  private var listener: WheelValueListener? = null

  override fun setOnValueChangedListener(listener: WheelValueListener) {
    this.listener = listener
  }

  override fun getValue(): Int = value

  override fun setValue(value: Int) {
    this.value = value
  }

  /** Scrolls to [index], then reports the change. */
  fun t(index: Int) {
    val old = value
    value = index
    listener?.onValueChange(old, index)
  }
}
