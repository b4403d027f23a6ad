// Stand-in for react-native-date-picker's PickerView: the library is served only through npm.
package pickerview

/** The picker's root view; it is told when a wheel changed. */
open class PickerView {
  @JvmField var changes: Int = 0

  fun onWheelChanged() {
    changes++
  }
}
