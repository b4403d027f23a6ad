// Stand-in for react-native-date-picker's column picker view (renamed): the library is served only through npm.
package app.wheel

import app.adapters.ColumnChangeListener

/** A column's number picker: its selected row and its while-scrolling change listener. */
interface PickerView {
  fun getValue(): Int

  fun setValue(value: Int)

  fun setOnValueChangeListenerInScrolling(listener: ColumnChangeListener)
}
