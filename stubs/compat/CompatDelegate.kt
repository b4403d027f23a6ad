// Stand-in for appcompat's AppCompatDelegateImpl (renamed): no served class has this name.
package compat

import menu.MenuModel

/** The delegate's window and its panel handling. */
open class CompatDelegate(@JvmField val window: CompatWindow) {
  @JvmField var closedPanel: MenuModel? = null

  fun closePanel(menu: MenuModel) {
    closedPanel = menu
  }

  /** The window the delegate serves and its callback. */
  class CompatWindow(@JvmField var callback: Callback?)

  /** Told when a menu opens. */
  fun interface Callback {
    fun onMenuOpened(featureId: Int, menu: MenuModel): Boolean
  }
}
