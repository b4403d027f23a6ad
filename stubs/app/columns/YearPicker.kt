// Stand-in for react-native-date-picker's YearWheel (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView

/** The year column, bounded by [minValue] and [maxValue]. */
class YearPicker(picker: PickerView, state: PickerState) : PickerColumn(picker, state, "y") {
  @JvmField var minValue: Int = 0
  @JvmField var maxValue: Int = 0
}
