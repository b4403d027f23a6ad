// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (renamed internal): the served artifact has no such name.
package app.popup

/** A shown submenu. */
class MenuEntry(@JvmField val menu: MenuModel)
