// Stand-in for react-native-date-picker's DayWheel (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView

/** The weekday-and-date column. */
class WeekdayPicker(picker: PickerView, state: PickerState) : PickerColumn(picker, state, "EEE d MMM")
