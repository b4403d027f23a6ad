// Stand-in for appcompat's MenuBuilder (renamed internal): the served artifact has no such name.
package app.popup

/** A menu. */
open class MenuModel
