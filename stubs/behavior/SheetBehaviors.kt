// Stand-in for react-native-screens' BottomSheetBehavior helpers (renamed): the library is served only through npm.
package behavior

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Configures a bottom sheet behavior. */
object SheetBehaviors {
  /** The sheet fits its contents and shows [height] pixels. */
  @JvmStatic
  fun <T : View> setContentHeight(behavior: BottomSheetBehavior<T>, height: Int) {
    behavior.isFitToContents = true
    behavior.peekHeight = height
  }
}
