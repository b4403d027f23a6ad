// Stand-in for react-native-date-picker's month, minute and am/pm wheels (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView

/** A column whose pattern is chosen by [field]: 2 month, 1 minute, otherwise am/pm. */
class ValuePicker(picker: PickerView, state: PickerState, @JvmField val field: Int) :
  PickerColumn(picker, state, when (field) {
    2 -> "LLLL"
    1 -> "mm"
    else -> "a"
  })
