// Stand-in for react-native-date-picker's WheelChangeListenerImpl (renamed): the library is served only through npm.
package listeners

import app.location.token.PickerState
import pickerview.PickerView
import wheel.Wheel
import wheels.Wheels

/** Hears that a wheel changed and tells the root view. */
class WheelChangeListener(
  @JvmField val wheels: Wheels,
  @JvmField val state: PickerState,
  @JvmField val uiManager: Any,
  @JvmField val rootView: PickerView,
) {
  @JvmField var lastChanged: Wheel? = null

  fun onChange(wheel: Wheel) {
    lastChanged = wheel
    rootView.onWheelChanged()
  }
}
