// Stand-in for a library's popup holder (renamed): no served class has this name.
package model

import android.view.View
import android.widget.PopupWindow

/** The popup shown, if any, and the view it is anchored to. */
class PopupHolder {
  @JvmField var popupWindow: PopupWindow? = null
  @JvmField var popupAnchor: View? = null
}
