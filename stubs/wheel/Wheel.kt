// Stand-in for react-native-date-picker's Wheel: the library is served only through npm.
package wheel

import app.location.token.PickerState
import com.henninghall.date_picker.pickers.Picker
import java.text.SimpleDateFormat
import java.util.Calendar

/** One wheel: its picker, its values as formatted text and the date it shows. */
open class Wheel(@JvmField val state: PickerState, @JvmField val picker: Picker, @JvmField val dateFormat: SimpleDateFormat) {
  @JvmField val values: MutableList<String> = ArrayList()
  @JvmField var date: Calendar? = null
  @JvmField var deferred: Boolean = false

  /** Whether the wheel is positioned after the others. */
  fun isDeferred(): Boolean = deferred

  /** The index of the date's text in this wheel's values, or -1. */
  fun indexOf(date: Calendar): Int {
    dateFormat.timeZone = state.currentTimeZone()
    return values.indexOf(dateFormat.format(date.time))
  }
}
