// Stand-in for appcompat's MenuBuilder.Callback (renamed): no served class has this name.
package menu

import android.view.MenuItem

/** Told about menu item selection and mode changes. */
interface MenuCallback {
  fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
  fun onPanelOpened(menu: MenuModel)
}
