// Stand-in for appcompat's submenu hover runnable (renamed internal): the served artifact has no such name.
package app.ui

import app.holder.MultiAdapter
import app.popup.MenuEntry
import app.popup.MenuItemModel
import app.popup.MenuModel

/** Opens the hovered item's submenu after closing the entries after it. */
class DispatchRunnable(val adapter: MultiAdapter, val nextEntry: MenuEntry?, val item: MenuItemModel, val menu: MenuModel) : Runnable {
  @JvmField var ran = false

  /**
   * Only records that it ran, unlike appcompat's cascading-popup runnable, which closes the
   * following menu and then performs the hovered item's action.
   */
  override fun run() {
    ran = true
  }
}
