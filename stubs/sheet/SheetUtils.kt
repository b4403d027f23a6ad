// Stand-in for react-native-screens' SheetUtils (renamed): the library is served only through npm.
package sheet

import screen.ui.SheetScreen

/** Sheet detent rules. */
object SheetUtils {
  /** True when the sheet's only detent is "fit to contents". */
  @JvmStatic
  fun fitsToContents(screen: SheetScreen): Boolean = screen.sheetDetents == listOf(-1.0)
}
