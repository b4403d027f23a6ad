// Stand-in for react-native-date-picker's spinner state (renamed): the library is served only through npm.
package spinner

import pickerdialog.DialogBinding

/** The wheel, its last state, the props and the dialog listeners. */
class SpinnerModel(@JvmField val scroller: Any?, @JvmField val props: Any?) {
  @JvmField var state: Int = 0
  @JvmField val listeners: HashSet<DialogBinding> = HashSet()
}
