// Stand-in for react-native-screens' form-sheet screen (renamed): the library is served only through npm.
package screen.ui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A screen shown as a bottom sheet with the given detents (-1 fits the contents). */
open class SheetScreen(context: Context) : FrameLayout(context), SheetDelegate {
  @JvmField var sheetDetents: List<Double> = listOf(1.0)
  var sheetBehavior: BottomSheetBehavior<SheetScreen>? = null
}
