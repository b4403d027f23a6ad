// Stand-in for react-native-date-picker's Wheel (renamed): the library is served only through npm.
package app.columns

import app.location.token.PickerState
import app.wheel.PickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** One date column: its picker, its rows as text and the date it shows. */
abstract class PickerColumn(@JvmField val picker: PickerView, @JvmField val state: PickerState, pattern: String) {
  @JvmField val format: SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
  @JvmField val calendar: Calendar = Calendar.getInstance(state.currentTimeZone())
  @JvmField val values: MutableList<String> = ArrayList()

  init {
    format.timeZone = state.currentTimeZone()
  }

  /** Whether the column shows rows from [values] rather than its own date. */
  fun usesValueList(): Boolean = values.isNotEmpty()

  /** The selected row's text, or the column's date formatted when it has no rows. */
  fun getDisplayValue(): String =
    if (usesValueList()) values[picker.getValue()] else format.format(calendar.time)
}
