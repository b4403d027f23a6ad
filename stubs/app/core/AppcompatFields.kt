// Stand-in for appcompat's private ActionMenuView and Toolbar fields (obfuscated names): the served classes keep them private.
package app.core

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import menu.MenuCallback

private fun Any.readField(type: Class<*>, name: String): Any? =
  type.getDeclaredField(name).let { it.isAccessible = true; it.get(this) }

/** The menu-builder callback set on the view. */
val ActionMenuView.B: MenuCallback? get() = readField(ActionMenuView::class.java, "mMenuBuilderCallback") as? MenuCallback

/** The item-click listener set on the view. */
val ActionMenuView.G: Any? get() = readField(ActionMenuView::class.java, "mOnMenuItemClickListener")

/** The toolbar's menu host helper. */
val Toolbar.M: androidx.core.view.MenuHostHelper get() = readField(Toolbar::class.java, "mMenuHostHelper") as androidx.core.view.MenuHostHelper

/** The toolbar's item-click listener. */
val Toolbar.O: Any? get() = readField(Toolbar::class.java, "mOnMenuItemClickListener")

/** The menu providers of a host helper. */
val androidx.core.view.MenuHostHelper.i: Any? get() = readField(androidx.core.view.MenuHostHelper::class.java, "mMenuProviders")
