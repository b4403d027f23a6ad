// Stand-in for appcompat's MenuItemImpl (renamed internal): the served artifact has no such name.
package app.popup

/** An item of a menu. */
open class MenuItemModel
