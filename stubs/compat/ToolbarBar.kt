// Stand-in for appcompat's ToolbarActionBar (renamed): no served class has this name.
package compat

import android.view.Window

/** The action bar over a toolbar; [host] holds the window callback. */
class ToolbarBar(@JvmField val host: Host) {
  /** The window callback holder. */
  class Host(@JvmField val callback: Window.Callback)
}
