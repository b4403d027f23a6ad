// Stand-in for react-native-date-picker's HourWheel (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView

/** The hour column, on the 12-hour clock. */
class ListPicker(picker: PickerView, state: PickerState) : PickerColumn(picker, state, "h")
