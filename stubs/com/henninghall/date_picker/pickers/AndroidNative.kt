// Stand-in for react-native-date-picker's AndroidNative picker (obfuscated members): the library is served only through npm.
package com.henninghall.date_picker.pickers

import android.content.Context
import android.view.View
import app.adapters.ColumnChangeListener
import app.wheel.PickerView
import pickerlisteners.WheelValueListener

/** A number picker view, found in its layout by id; [t] scrolls to a value and tells the listeners. [t0] and [r0]: flinging, dragging. */
open class AndroidNative(context: Context) : View(context), Picker, PickerView {
  @JvmField var t0: Boolean = false
  @JvmField var r0: Boolean = false
  private var value = 0
  private var listener: WheelValueListener? = null
  private var scrollListener: ColumnChangeListener? = null

  override fun setOnValueChangedListener(listener: WheelValueListener) {
    this.listener = listener
  }

  override fun getValue(): Int = value

  override fun setValue(value: Int) {
    this.value = value
  }

  override fun setOnValueChangeListenerInScrolling(listener: ColumnChangeListener) {
    scrollListener = listener
  }

  /** Scrolls to [index], then reports the change. */
  fun t(index: Int) {
    val old = value
    value = index
    scrollListener?.onValueChangeInScrolling(this, old, index)
    listener?.onValueChange(old, index)
  }
}
