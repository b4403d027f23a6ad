// Stand-in for appcompat's CascadingMenuPopup (renamed internal): the served artifact has no such name.
package app.popup

import android.os.Handler

/** The shown submenus and the handler hover events are posted on. */
class MenuHolder(@JvmField val handler: Handler) {
  @JvmField val entries = ArrayList<MenuEntry>()
}
