// Stand-in for react-native-date-picker's Picker: the library is served only through npm.
package com.henninghall.date_picker.pickers

import pickerlisteners.WheelValueListener

/** One wheel's number picker: its selected index and its change listener. */
interface Picker {
  fun setOnValueChangedListener(listener: WheelValueListener)

  fun getValue(): Int

  fun setValue(value: Int)
}
