// Stand-in for a merged listener lambda of react-native-date-picker (renamed): the library is served only through npm.
package app.adapters

import app.datepicker.PickerLayout
import app.wheel.PickerView

/** Kind 24 flips the am/pm column when the hour column scrolls across noon or midnight. */
class ColumnChangeListener(@JvmField val layout: PickerLayout, @JvmField val kind: Int) {
  fun onValueChangeInScrolling(picker: PickerView, oldVal: Int, newVal: Int) {
    if (kind != 24) return
    val hours = layout.hourPicker
    if (!hours.usesValueList()) return
    val oldValue = hours.values[oldVal]
    val newValue = hours.values[newVal]
    val passing = (oldValue == "12" && newValue == "11") || (oldValue == "11" && newValue == "12")
    if (passing) {
      val amPm = layout.amPmPicker.picker
      amPm.setValue((amPm.getValue() + 1) % 2)
    }
  }
}
