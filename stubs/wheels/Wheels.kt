// Stand-in for react-native-date-picker's Wheels: the library is served only through npm.
package wheels

import app.location.token.PickerState
import pickerview.PickerView
import wheel.Wheel

/** The wheels of one picker view. */
class Wheels(@JvmField val state: PickerState, @JvmField val rootView: PickerView) {
  @JvmField val wheels: ArrayList<Wheel> = ArrayList()

  fun all(): ArrayList<Wheel> = wheels
}
