// Stand-in for react-native-date-picker's wheel value listener (renamed): the library is served only through npm.
package pickerlisteners

import adapters.CallbackAdapter
import wheel.Wheel

/** Tells the adapter when its wheel's value changed. */
class WheelValueListener(@JvmField val adapter: CallbackAdapter, @JvmField val wheel: Wheel) {
  fun onValueChange(oldValue: Int, newValue: Int) {
    if (oldValue != newValue) adapter.onWheelChanged(wheel)
  }
}
