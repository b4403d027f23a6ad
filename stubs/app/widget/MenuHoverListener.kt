// Stand-in for appcompat's MenuItemHoverListener (renamed internal): the served artifact has no such name.
package app.widget

import app.popup.MenuItemModel
import app.popup.MenuModel

/** Hears the pointer entering and leaving menu items. */
interface MenuHoverListener {
  fun scheduleDispatch(menu: MenuModel, item: MenuItemModel)
  fun cancelCallbacks(menu: MenuModel, item: MenuItemModel)
}
