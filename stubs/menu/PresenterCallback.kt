// Stand-in for appcompat's MenuPresenter.Callback (renamed): no served class has this name.
package menu

/** Told when a menu opens or closes. */
interface PresenterCallback {
  fun onMenuOpened(menu: MenuModel): Boolean
  fun onMenuVisibilityChanged(menu: MenuModel, allClosing: Boolean)
}
