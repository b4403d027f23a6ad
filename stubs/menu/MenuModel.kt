// Stand-in for appcompat's MenuBuilder (renamed): no served class has this name.
package menu

/** A menu. */
open class MenuModel
