// Stand-in for react-native-date-picker's dialog listener (renamed): the library is served only through npm.
package pickerdialog

import android.app.AlertDialog

/** Binds a picker to the dialog that shows it. */
class DialogBinding(@JvmField val owner: Owner) {
  /** The dialog's owner. */
  class Owner(@JvmField val dialog: AlertDialog)
}
