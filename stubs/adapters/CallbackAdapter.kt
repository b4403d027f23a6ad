// Stand-in for a merged callback lambda of react-native-date-picker (renamed): the library is served only through npm.
package adapters

import listeners.WheelChangeListener
import wheel.Wheel

/** Kind 21 hands a wheel's change to the change listener. */
class CallbackAdapter(@JvmField val listener: Any, @JvmField val kind: Int) {
  fun onWheelChanged(wheel: Wheel) {
    (listener as WheelChangeListener).onChange(wheel)
  }
}
