// Stand-in for react-native-date-picker's DateWheel (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView

/** The day-of-month column. */
class CalendarPicker(picker: PickerView, state: PickerState) : PickerColumn(picker, state, "d")
